package com.bytedance.sdk.commonsdk.biz.proguard.permission2

import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.a_2

// Holds the fragment when used as a result callback, or the easing string when used as an interpolator.
class PermissionResultCallback(val fragment: Any) : Interpolator, ActivityResultCallback<Boolean> {
    /**
     * Valid only when fragment is an InvisibleFragment; otherwise the cast throws
     * ClassCastException.
     */
    override fun onActivityResult(isGranted: Boolean) {
        (fragment as InvisibleFragment).b(a_2(fragment, isGranted))
    }

    override fun getInterpolation(input: Float): Float {
        // Valid only when fragment holds the easing string; any other type throws
        // ClassCastException.
        return Transition.f(input, fragment as String)
    }
}
