package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.welsalia.common.standin.MemberBackend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The login step started from the Mine page, run as a coroutine block. The login backend signs in
 * a local guest (no member) at once, so no login screen is launched through [launcher]; the user
 * taps the VIP card again to go on.
 */
class LoginLaunchTask(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val extra: Any?,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        MemberBackend.login(context)
        Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show()
        return Unit
    }
}
