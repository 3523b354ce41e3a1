/*
 * Narrows the framework activity base to the plain BaseViewModel and re-declares initView and
 * provideViewModel as abstract, so every main screen must supply both.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

/**
 * The main screen's base: the binding (first type argument) is inflated and shown, then
 * [initView] builds the screen.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding> : BaseVMActivity<VB, BaseViewModel>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun provideViewModel(): BaseViewModel
}
