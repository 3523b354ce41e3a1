package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/** Lazy Koin view model of this activity's store. */
inline fun <reified T : ViewModel> ComponentActivity.viewModel(): Lazy<T> = koinViewModel<T>()

/** Lazy Koin view model of this fragment's store. */
inline fun <reified T : ViewModel> Fragment.viewModel(): Lazy<T> = koinViewModel<T>()
