package com.bytedance.sdk.commonsdk.biz.proguard.tools

/** [DateFormatUtil] under its short name. */
object b {
    @JvmStatic
    fun a(timestamp: Long): String = DateFormatUtil.formatDate(timestamp)
}
