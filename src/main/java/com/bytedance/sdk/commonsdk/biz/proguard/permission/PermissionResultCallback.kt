/*
 * Fragment-based permission listener with the same outcome rules as the activity version. It first
 * dismisses and clears the shared currentDialog. It then runs onGranted only on a full grant;
 * otherwise it calls onRejected and toasts a fixed failure message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission

import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.ActivityStarter
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.AppSettingsIntentFactory
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.PermissionListener
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.SettingsIntentFactory
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil

class PermissionResultCallback(
    private val onRejected: (() -> Unit)?,
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val permanentDenyCondition: (() -> Boolean)?,
) : PermissionListener {
    private val failMessage = "未获得权限,无法继续"

    override fun onDenied(permissions: ArrayList<String>, permanentlyDenied: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (permanentlyDenied) {
            // Any result except an explicit false from the condition stops here, including a null
            // condition.
            if (permanentDenyCondition?.invoke() != false) return
            ToastUtil.showFragmentToast(fragment, "被永久拒绝授权，请手动授予权限")

            // Nothing opens if the fragment is detached, since activity is then null.
            fragment.activity?.let {
                // With no permissions listed, it opens the app's general settings page without
                // awaiting a result; otherwise it starts a permission-specific settings intent
                // with request code 1025.
                if (permissions.isEmpty()) {
                    ActivityStarter.startActivity(
                        fragment,
                        AppSettingsIntentFactory.createAppSettingsIntent(it)
                    )
                } else {
                    val settingsIntent = SettingsIntentFactory.createSettingsIntent(it, permissions)
                    ActivityStarter.startActivityForResult(
                        fragment,
                        settingsIntent,
                        1025
                    )
                }
            }

        } else {
            onRejected?.invoke()
            ToastUtil.showFragmentToast(fragment, failMessage)
        }
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (!allGranted) {
            onRejected?.invoke()
            ToastUtil.showFragmentToast(fragment, failMessage)
        } else {
            onGranted.invoke()
        }
    }
}
