/*
 * Keeps favourites and records as JSON strings in the app's private SharedPreferences file named
 * after the package. addCollect reads the current favourites, puts the new one first and writes
 * the whole list back under sp_collect. getCollects and getRecords parse sp_collect and sp_record
 * with Gson and return an empty list when nothing is stored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.sdk.commonsdk.biz.proguard.inject.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.typeinfo.AbstractItemHolder
import com.google.gson.Gson
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.data.bean.RecordData
import com.squareup.moshi.Moshi

/**
 * 本地化存储：收藏的添加，收藏、记录列表的获取
 */
object CollectStore {

    fun addCollect(context: Context, data: CollectData) {
        val list: MutableList<CollectData> = getCollects(context)
        // Index 0 puts the newest favourite first; duplicates are not filtered out.
        list.add(0, data)
        val pr = getPreferences(context).edit()
        // Writing uses the Moshi instance from ServiceLocator with a raw List adapter, while both
        // readers below use Gson.
        val adapter = ServiceLocator.get(Moshi::class.java, null, null).adapter(List::class.java)
        val jsonString = adapter.toJson(list)
        // apply() persists in the background, but later reads through these preferences see the
        // new string at once.
        pr.putString("sp_collect", jsonString).apply()
    }

    fun getCollects(context: Context): MutableList<CollectData> {
        var targetList = mutableListOf<CollectData>()
        val pr = getPreferences(context)
        var collectJson = pr.getString("sp_collect", "")
        // Turns a null result into an empty string, so the emptiness check below covers both
        // cases.
        if (collectJson == null) {
            collectJson = ""
        }
        if (collectJson.isNotEmpty() && collectJson.length > 0) {
            val gson = Gson()
            // The type taken from the anonymous AbstractItemHolder subclass tells Gson the list's
            // element type.
            targetList = gson.fromJson(
                collectJson,
                object : AbstractItemHolder<MutableList<CollectData>>() {}.type
            )
        }
        return targetList
    }

    fun getRecords(context: Context): MutableList<RecordData> {
        var targetList = mutableListOf<RecordData>()
        val pr = getPreferences(context)

        var recordJson = pr.getString("sp_record", "")
        if (recordJson == null) {
            recordJson = ""
        }
        if (recordJson.isNotEmpty() && recordJson.length > 0) {
            val gson = Gson()
            targetList = gson.fromJson(
                recordJson,
                object : AbstractItemHolder<MutableList<RecordData>>() {}.type
            )
        }
        return targetList
    }

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
}
