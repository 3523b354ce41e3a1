/*
 * Resolves a ViewModel for a Fragment by fetching the Koin instance for this fragment. That
 * instance goes to the general getViewModel together with all the other arguments, unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hl

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore.ViewModelStoreHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodels.getViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.sl.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.tl.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.koin2.getKoinInstance
import kotlin.reflect.KClass

/**
 * qualifier, state and parameters may be null and are passed through as given.
 */
fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T = getViewModel(getKoinInstance(this), qualifier, state, owner, clazz, parameters)
