/*
 * Collects permission names and then runs one PermissionX request, turning its result into a
 * single onGranted or onDenied call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permissionlib

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Asks the system for runtime permissions (through PermissionX) and reports to a [PermissionListener]. */
class PermissionRequest(private val activity: FragmentActivity) {

    /**
     * Grows with each addPermissions call and is never cleared, so duplicates stay and a later
     * request asks again for everything added so far.
     */
    private val permissions = ArrayList<String>()

    fun addPermissions(list: List<String>) {
        permissions.addAll(list)
    }

    fun request(listener: PermissionListener) {
        val permanentlyDenied = HashSet<String>()
        PermissionX.init(activity)
            .permissions(permissions)
            .onForwardToSettings { _, deniedList -> permanentlyDenied.addAll(deniedList) }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    listener.onGranted(ArrayList(grantedList), true)
                } else {
                    // True only when every denied permission was also passed to
                    // onForwardToSettings. For example, denied [CAMERA, MIC] with only CAMERA
                    // forwarded gives false, and an empty denied list gives false.
                    val always = deniedList.isNotEmpty() && permanentlyDenied.containsAll(deniedList)
                    listener.onDenied(ArrayList(deniedList), always)
                }
            }
    }
}
