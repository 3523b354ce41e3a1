/*
 * Checks runtime permissions through PermissionX. An empty list counts as granted, because all
 * over no elements is true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permissionlib

import android.content.Context
import com.permissionx.guolindev.PermissionX

object PermissionChecker {
    /** whether every permission of [permissions] is granted */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { PermissionX.isGranted(context, it) }
}
