package com.elnevio.designposter.util

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.permission.requestPermissions

/**
 * Routes one permission request through requestPermissions, in the order message, failure message, then
 * callbacks.
 */
object PermissionHelper {
    fun requestPermissions(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        reqMsg: String,
        failedMsg: String,
        onRejected: () -> Unit,
        onGranted: () -> Unit
    ) {
        // onRejected goes in the first callback slot and onGranted in the third; the middle slot is
        // always null.
        fragmentActivity.requestPermissions(permissions, reqMsg, failedMsg, {
            onRejected()
        }, null, {
            onGranted()
        })
    }
}
