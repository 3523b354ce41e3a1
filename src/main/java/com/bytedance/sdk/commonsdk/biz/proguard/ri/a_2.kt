package com.bytedance.sdk.commonsdk.biz.proguard.ri

object a_2 {
    /** Failure hook of the Mine data load; nothing to do. */
    @JvmStatic
    fun a() {}
}
