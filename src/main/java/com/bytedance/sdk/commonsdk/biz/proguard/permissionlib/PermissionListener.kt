package com.bytedance.sdk.commonsdk.biz.proguard.permissionlib

/** Result of a [PermissionRequest]. */
interface PermissionListener {
    /** [isAllGranted]: every asked permission is granted */
    fun onGranted(permissions: ArrayList<String>, isAllGranted: Boolean)

    /** [isAlwaysDenied]: the user chose "don't ask again" (only the settings page can grant them) */
    fun onDenied(permissions: ArrayList<String>, isAlwaysDenied: Boolean)
}
