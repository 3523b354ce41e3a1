/*
 * Adapts one owner object to two AndroidX result interfaces, and the cast applied to it depends on
 * which callback fires. Fragment results treat the owner as a String and Bundle function, while
 * activity results treat it as a permission InvisibleFragment and pass on a String-to-Boolean map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.result

import android.os.Bundle

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener

import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.e

/**
 * Passes fragment results to the wrapped listener function and
 * activity results to the wrapped permission fragment.
 */
class ResultListenerAdapter(@JvmField val owner: Any?) : FragmentResultListener, ActivityResultCallback<Any> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The nullable cast lets a null owner through to the call.
        FragmentKt.a(owner as Function2<String, Bundle, Unit>?, requestKey, result)
    }

    override fun onActivityResult(result: Any?) {
        // An owner of any other type, or a null one, throws here.
        val fragment = owner as InvisibleFragment
        fragment.b(e(fragment, result as Map<String, Boolean>?))
    }
}
