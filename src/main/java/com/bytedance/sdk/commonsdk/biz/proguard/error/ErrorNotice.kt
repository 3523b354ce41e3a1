/*
 * Logs a generic load-failure warning through Logger and changes no page state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.error

import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger

/** Generic notice that a background load failed (logged; the page keeps its state). */
fun notifyError() {
    Logger.forest.logWarning("load failed")
}
