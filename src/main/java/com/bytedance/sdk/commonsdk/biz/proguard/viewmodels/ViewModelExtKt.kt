/*
 * Extension on KoinApp that resolves a ViewModel from the root scope. It passes every argument
 * unchanged to the scope-level getViewModel. The state, owner and parameters lambdas are not
 * called here, so whether and when they run is up to that delegate.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.container.KoinApp
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.scope.getViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore.ViewModelStoreHolder
import kotlin.reflect.KClass

/**
 * get a viewmodel from the root scope
 *
 * @param qualifier
 * @param owner
 * @param clazz
 * @param parameters
 */
fun <T : ViewModel> KoinApp.getViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)? = null
): T {
    return scopeRegistry.rootScope.getViewModel(qualifier, state, owner, clazz, parameters)
}
