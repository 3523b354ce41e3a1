package com.bytedance.sdk.commonsdk.biz.proguard.permission

import androidx.fragment.app.FragmentActivity

/** [requestPermissions] under its short name. */
object a_2 {
    @JvmStatic
    fun a(
        activity: FragmentActivity,
        permissions: List<String>,
        description: String,
        failMsg: String,
        onRejected: (() -> Unit)?,
        permanentDenyCondition: (() -> Boolean)?,
        success: () -> Unit
    ) = activity.requestPermissions(permissions, description, failMsg, onRejected, permanentDenyCondition, success)
}
