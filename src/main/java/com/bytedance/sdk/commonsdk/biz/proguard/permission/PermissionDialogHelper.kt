/*
 * Requests runtime permissions from a FragmentActivity, shows an explanation dialog while any are
 * missing, and routes the result to the caller's callbacks. The dialog is kept in the top-level
 * currentDialog, which a later call overwrites and which both these listener callbacks and
 * PermissionResultCallback dismiss and clear. On a partial grant or an ordinary denial, onRejected
 * runs and failMsg is toasted. On a permanent denial, a settings screen may be opened.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.CommonSdk
import com.welsalia.permission.PermissionDialogContent
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createDialog
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.ActivityStarter
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.PermissionChecker
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.PermissionListener
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.PermissionRequest
import com.bytedance.sdk.commonsdk.biz.proguard.permissionlib.SettingsIntentFactory
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.rainy.dialog.CommonDialog

/**
 * 当前展示的权限说明弹窗
 */
@JvmField
var currentDialog: CommonDialog? = null

/**
 * 请求权限
 * @receiver 触发事件的宿主对象
 * @param permissions 请求的权限
 * @param description 描述
 * @param failMsg 当被拒绝时弹出的描述
 * @param onRejected 当被拒绝时的回调
 * @param permanentDenyCondition 当被永久拒绝时 返回false则启动权限设置页 返回true则不启动 如果为空则不处理被永久拒绝
 * @param success 当通过时的回调
 */
fun FragmentActivity.requestPermissions(
    permissions: List<String>,
    description: String,
    failMsg: String,
    onRejected: (() -> Unit)?,
    permanentDenyCondition: (() -> Boolean)?,
    success: () -> Unit,
) {
    // The dialog is shown only when some permission is missing, but the request below runs either
    // way.
    if (!PermissionChecker.isGranted(this, permissions)) {
        CommonSdk.onPermissionRequestStart(CommonSdk)
        val dialog = createDialog(PermissionDialogContent(this, description))
        currentDialog = dialog
        dialog.show(this)

    }
    PermissionRequest(this).run {
        addPermissions(permissions)
        request(object : PermissionListener {
            override fun onGranted(
                permissions: ArrayList<String>,
                isAllGranted: Boolean,
            ) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog=null
                // This branch is reached with isAllGranted false when only part of the list was
                // granted, and success needs all of them.
                if (!isAllGranted) {
                    onRejected?.invoke()
                    ToastUtil.showToast(this@requestPermissions, failMsg)
                } else {
                    success()
                }
            }

            override fun onDenied(
                permissions: ArrayList<String>,
                isAlwaysDenied: Boolean,
            ) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog=null
                if (!isAlwaysDenied) {
                    onRejected?.invoke()
                    ToastUtil.showToast(this@requestPermissions, failMsg)
                } else {
                    // Execution continues only when the condition returns false: a null condition
                    // gives null != false, and true also returns early, so neither case toasts or
                    // opens settings.
                    if (permanentDenyCondition?.invoke() != false) return
                    ToastUtil.showToast(
                        this@requestPermissions,
                        "被永久拒绝授权，请手动授予权限"
                    )
                    val settingsIntent = SettingsIntentFactory.createSettingsIntent(this@requestPermissions, permissions)
                    // Request code 1025 is fixed, and whatever handles this activity's result must
                    // match it.
                    ActivityStarter.startActivityForResult(
                        this@requestPermissions,
                        settingsIntent,
                        1025
                    )
                }
            }
        })
    }

}
