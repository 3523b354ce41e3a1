/*
 * Turns a Text2ImageResponse into a (Long, String) pair for RetryHandler by delegating to
 * AigcApi.imageResultPair. As an ItemBinder, its click handler only checks the data's type. The
 * companion holds two static helpers that Java can call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hd

import android.util.Pair
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.network.RetryHandler
import com.bytedance.sdk.commonsdk.biz.proguard.n3.ItemBinder
import com.bytedance.sdk.commonsdk.biz.proguard.bot.AigcApi
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse
import com.elnevio.designposter.data.bean.VipToolsBean
import java.io.File

/**
 * Desc: 图片结果从 Text2ImageResponse 获取
 */
class VipToolsHelper :
    RetryHandler.CodeExtractor<Text2ImageResponse>,
    ItemBinder {

    companion object {

        /**
         * The amount is reinterpreted as UInt, so a negative value wraps around: addInt(5u, -1)
         * adds 4294967295u and gives 4u modulo 2^32.
         */
        @JvmStatic
        fun addInt(value: UInt, amount: Int): UInt = value + amount.toUInt()

        /**
         * Concatenating a File uses File.toString(), which is the path exactly as the File was
         * built.
         */
        @JvmStatic
        fun appendFile(prefix: String, file: File): String = prefix + file
    }

    /**
     * 仅校验数据类型，不做处理
     */
    override fun onVipToolClick(holder: View, view: View, data: Any) {
        // Throws ClassCastException when data is not a VipToolsBean; otherwise does nothing.
        data as VipToolsBean
    }

    /**
     * 获取 Text2ImageResponse 的结果
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCode(result: Text2ImageResponse): Pair<Long, String> {
        // Unchecked cast, so a wrong element type only fails later, when first or second is read.
        return AigcApi.imageResultPair(result) as Pair<Long, String>
    }
}
