package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [ViewBindingInflater.inflateBinding] under its short name. */
object g {
    @JvmStatic
    fun <VB : ViewBinding> b(component: Any, inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingInflater.inflateBinding(component, inflater, container)
}
