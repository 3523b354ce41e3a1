/*
 * Wraps the update step as a two-argument function object: invoke reads the update answer kept on
 * the page's AhzyMineViewModel and starts an ACTION_VIEW intent for its downloadUrl. It returns
 * Unit at once, without suspending.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The update step of the Mine page, run as a coroutine block: opens the download address of the
 * update service's answer.
 */
class CheckUpdateTask(
    private val page: AhzyMineFragment<*>,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val answer = (page.getViewModel() as AhzyMineViewModel).update
        page.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(answer.downloadUrl)))
        return Unit
    }
}
