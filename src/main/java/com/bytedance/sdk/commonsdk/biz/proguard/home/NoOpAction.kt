/*
 * Shared zero-argument action that does nothing when invoked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home

object NoOpAction: Function0<Unit> {
    override fun invoke() {
    }
}
