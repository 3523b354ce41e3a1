/*
 * Responds to a failure by calling MineLoadFailureHook.onFailure.
 */
package com.elnevio.designposter.module.mine

suspend fun MineViewModel.handleFailure(e: Throwable) {
    com.bytedance.sdk.commonsdk.biz.proguard.ri.MineLoadFailureHook.onFailure()
}
