/*
 * Holds one static no-op hook that Java callers invoke as a plain static method.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ri

object MineLoadFailureHook {
    /** Failure hook of the Mine data load; nothing to do. */
    @JvmStatic
    fun onFailure() {}
}
