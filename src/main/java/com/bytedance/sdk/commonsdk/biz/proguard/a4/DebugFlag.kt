/*
 * One argument-free check that callers read to choose debug-only behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.a4

/** Implemented by the Application: whether this is a debug build. */
interface DebugFlag {
    fun isDebug(): Boolean
}
