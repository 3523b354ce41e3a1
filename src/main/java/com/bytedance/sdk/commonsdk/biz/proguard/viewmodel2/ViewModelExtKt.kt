/*
 * Resolves a ViewModel of the requested class through Koin factories. getViewModel calls the owner
 * and state providers once each and bundles the class, qualifier, parameters, extras and the
 * owner's store into ViewModelParams. It then asks a ViewModelProvider over that store for the
 * instance. newInstance picks the factory, and a ViewModel already stored under the same key is
 * returned instead of a new one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.commonsdk.biz.proguard.component.ComponentHolder
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore.ViewModelParams
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore.ViewModelStoreHolder
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.androidx.viewmodel.factory.StateViewModelFactory

fun <T : ViewModel> ComponentHolder.getViewModel(
    qualifier: Qualifier?,
    state: Function0<Bundle?>?,
    owner: Function0<ViewModelStoreHolder>,
    clazz: KClass<T>,
    parameters: Function0<ParametersHolder?>?
): T {
    val holder = owner()
    val extras = state?.invoke()
    val storeHolder = ViewModelParams(
        clazz,
        qualifier,
        parameters,
        extras,
        holder.store,
        holder.savedStateOwner
    )
    val viewModelFactory = newInstance(this, storeHolder)
    val vmLazy = ViewModelProvider(
        storeHolder.viewModelStore,
        viewModelFactory
    )
    val canonicalName = storeHolder.clazz.java
    // A non-null argsProvider's toString() becomes the store key, so instances of one class under
    // different keys coexist; otherwise ViewModelProvider uses its default key for the class.
    return if (storeHolder.argsProvider != null) vmLazy[storeHolder.argsProvider.toString(), canonicalName] else vmLazy[canonicalName]
}

private fun <T : ViewModel> newInstance(scope: ComponentHolder, holder: ViewModelParams<T>): ViewModelProvider.Factory {
    // Both values must be non-null; for example, a null state provider leaves extras null and
    // falls back to DefaultViewModelFactory even when a saved-state owner exists.
    return if (holder.savedStateOwner != null && holder.extras != null) StateViewModelFactory(
        scope,
        holder
    ) else DefaultViewModelFactory(scope, holder)
}
