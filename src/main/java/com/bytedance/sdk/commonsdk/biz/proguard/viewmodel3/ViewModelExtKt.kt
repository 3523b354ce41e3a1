/*
 * Resolves a ViewModel of the given class through an AndroidX ViewModelProvider built from the
 * owner's store and Koin's DefaultViewModelFactory.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.commonsdk.biz.proguard.vl.c
import com.bytedance.sdk.commonsdk.biz.proguard.yk.b
import kotlin.reflect.KClass
import org.koin.android.viewmodel.factory.DefaultViewModelFactory

fun <T : ViewModel> c.getViewModel(
    qualifier: com.bytedance.sdk.commonsdk.biz.proguard.tl.a_2? = null,
    owner: () -> com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner,
    clazz: KClass<T>,
    parameterStore: (() -> com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2)? = null
):T {
    // owner is invoked once here, and its store goes to b together with the other arguments.
    val viewModelParameters =  b(clazz, qualifier, parameterStore, owner().store)
    val provider = ViewModelProvider(viewModelParameters.d, DefaultViewModelFactory(this, viewModelParameters))
    val javaClass = viewModelParameters.a.java
    // a qualifier, when present, is used as the key in the store
    return if (viewModelParameters.b != null)
        // Different keys yield separate instances of the same class within one store.
        provider.get(viewModelParameters.b.toString(), javaClass)
    else
        provider.get(javaClass)
}
