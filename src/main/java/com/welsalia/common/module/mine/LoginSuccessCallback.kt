/*
 * Serves both as a plain callback and as an activity-result callback; either path ends in the
 * page's onVipClick, the result path only for RESULT_OK.
 */
package com.welsalia.common.module.mine

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Runs after a successful login on the Mine page: goes on with the VIP card's action. */
class LoginSuccessCallback(private val page: AhzyMineFragment<*>) : () -> Unit, ActivityResultCallback<Any> {
    override fun invoke() {
        page.onVipClick()
    }

    /** The login screen's result: only a signed-in user goes on. */
    override fun onActivityResult(result: Any) {
        if ((result as ActivityResult).resultCode == Activity.RESULT_OK) invoke()
    }
}
