package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.content.Context
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.data.bean.RecordData

/** [CollectStore] under its short name. */
object i {
    @JvmStatic
    fun a(context: Context): MutableList<CollectData> = CollectStore.getCollects(context)

    @JvmStatic
    fun b(context: Context): MutableList<RecordData> = CollectStore.getRecords(context)

    @JvmStatic
    fun d(context: Context, data: CollectData) = CollectStore.addCollect(context, data)
}
