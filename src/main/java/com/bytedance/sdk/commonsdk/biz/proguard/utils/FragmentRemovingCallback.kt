/*
 * Wraps an activity result callback so that the fragment used for the launch is taken out of its
 * fragment manager once a result arrives, and then passes the result on to the optional inner
 * callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentRemovingCallback(
    @JvmField val fragment: Fragment,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val callback: ActivityResultCallback<Any>?
) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        val activityResult = result as ActivityResult
        // Removal only runs while the fragment is still added, so a detached fragment is left
        // alone.
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        callback?.onActivityResult(result)
    }
}
