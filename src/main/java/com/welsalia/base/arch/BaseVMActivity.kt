/*
 * Adds view-model access to a binding activity; each of the two accessors calls the other, so
 * overriding one is what ends the call.
 */
package com.welsalia.base.arch

import androidx.viewbinding.ViewBinding

/**
 * An activity with a binding and a view model; the view model is [provideViewModel] =
 * [getViewModel] (an activity overrides one of them).
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    open fun provideViewModel(): BaseViewModel = getViewModel()

    open fun getViewModel(): BaseViewModel = provideViewModel()
}
