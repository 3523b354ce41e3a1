package com.bytedance.sdk.commonsdk.biz.proguard.c0

object a_2 {
    /** [a] followed by [b]; a null part counts as empty. */
    @JvmStatic
    fun d(a: String?, b: String?): String = (a ?: "") + (b ?: "")
}
