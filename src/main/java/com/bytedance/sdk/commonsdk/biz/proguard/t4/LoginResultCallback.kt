package com.bytedance.sdk.commonsdk.biz.proguard.t4

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.sdk.commonsdk.biz.proguard.utils.FragmentRemovingCallback

/**
 * The login screen's result as the Mine page registers it: [FragmentRemovingCallback] removes the
 * headless [fragment] that received it and hands the result to [callback].
 */
class LoginResultCallback(
    fragment: Fragment,
    fragmentManager: FragmentManager,
    callback: ActivityResultCallback<Any>?,
    extra: Any?
) : ActivityResultCallback<ActivityResult> {
    private val removing = FragmentRemovingCallback(fragment, fragmentManager, callback)

    override fun onActivityResult(result: ActivityResult) = removing.onActivityResult(result)
}
