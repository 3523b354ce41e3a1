package com.welsalia.common.module.mine

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The update check of the Mine page, run as a coroutine block. There is no update server, so the
 * check answers that this is the newest version and clears the "update waiting" mark.
 */
class CheckUpdateTask(
    private val page: AhzyMineFragment<*>,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (page.getViewModel() as? AhzyMineViewModel)?.oIsNeedUpdate?.value = false
        page.context?.let { Toast.makeText(it, "当前已是最新版本", Toast.LENGTH_SHORT).show() }
        return Unit
    }
}
