// Stand-in for the framework SDK's event hooks (reports sent when the app asks for a permission); they do nothing here.
package com.welsalia.common

object CommonSdk {
    /** a permission request is about to start */
    @JvmStatic
    fun onPermissionRequestStart(sdk: CommonSdk) {
    }
}
