/*
 * Starts the sign-in activity through the activity-result launcher given at construction, when
 * invoked with a coroutine scope and a continuation. The call only queues the launch and returns
 * Unit at once; it neither suspends nor resumes either continuation.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.welsalia.common.standin.SignInActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The login step started from the Mine page, run as a coroutine block: opens the sign-in page
 * through [launcher], whose result handler goes on after a successful login.
 */
class LoginLaunchTask(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val extra: Any?,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        launcher.launch(Intent(context, SignInActivity::class.java))
        return Unit
    }
}
