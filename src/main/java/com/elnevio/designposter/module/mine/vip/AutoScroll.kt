package com.elnevio.designposter.module.mine.vip

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun autoScroll(delay:Long,rv: RecyclerView,mValue:Int){
    delay(delay)
    while (true) {
        rv.scrollBy(mValue, 0)
        delay(delay)
    }
}
