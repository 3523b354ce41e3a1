/*
 * Joins two nullable strings with null treated as empty, so null plus null gives an empty string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.c0

object StringConcat {
    /** [a] followed by [b]; a null part counts as empty. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = (a ?: "") + (b ?: "")
}
