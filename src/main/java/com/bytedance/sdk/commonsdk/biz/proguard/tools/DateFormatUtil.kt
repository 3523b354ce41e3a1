/*
 * Turns an epoch-millisecond timestamp into a yyyy-MM-dd string in the device's default time zone.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日期格式化
 */
@SuppressLint("SimpleDateFormat")
object DateFormatUtil {

    /**
     * A new SimpleDateFormat on each call means no formatter instance is shared between threads.
     */
    fun formatDate(timestamp: Long): String {
        // 创建一个 Date 对象，参数为毫秒数
        val date = Date(timestamp)
        // 创建一个 SimpleDateFormat 对象，参数为日期格式
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // 返回格式化后的日期字符串
        return sdf.format(date)
    }
}
