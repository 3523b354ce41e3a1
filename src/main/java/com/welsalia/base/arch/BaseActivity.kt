/*
 * Sets up an activity page in onCreate: unless hasBinding returns false, it inflates the binding
 * through ViewBindingInflater and shows its root, then calls initView either way.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.commonsdk.biz.proguard.utils.ViewBindingInflater

/**
 * Base of the framework's activities: inflates the binding named by the first type argument,
 * shows it, then calls [initView].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasBinding()) {
            // When hasBinding is false this never runs, and reading mViewBinding later throws
            // UninitializedPropertyAccessException.
            mViewBinding = ViewBindingInflater.inflateBinding(this, layoutInflater, null)
            setContentView(mViewBinding.root)
        }
        initView(savedInstanceState)
    }

    /** False for an activity that builds its content itself. */
    protected open fun hasBinding(): Boolean = true

    open fun initView(savedInstanceState: Bundle?) {
    }
}
