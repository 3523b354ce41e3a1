/*
 * Offers static Java-callable entry points that pass the context straight to CollectStore, so the
 * records and preferences returned come from that store.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.record

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.elnevio.designposter.data.bean.RecordData

/** The generation records under another name: the same store and file as [CollectStore]. */
object RecordUtils {
    @JvmStatic
    fun getRecordList(context: Context): MutableList<RecordData> = CollectStore.getRecords(context)

    /**
     * Returns the same preferences object CollectStore holds, so writes through it change the
     * stored records.
     */
    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = CollectStore.getPreferences(context)
}
