package com.elnevio.designposter.module.mine.vip

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun autoScroll(delay:Long,rv: RecyclerView,dx:Int){
    delay(delay)
    while (true) {
        rv.scrollBy(dx, 0)
        delay(delay)
    }
}
