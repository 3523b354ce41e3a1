/*
 * The same ViewModel lookup for a ScopeFragment. It passes f() as the first argument to
 * viewmodel2's getViewModel and forwards every other argument unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hl

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore.ViewModelStoreHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel2.getViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.sl.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.tl.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.scope.ScopeFragment

fun <T : ViewModel> ScopeFragment.getViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T = getViewModel(f(), qualifier, state, owner, clazz, parameters)
