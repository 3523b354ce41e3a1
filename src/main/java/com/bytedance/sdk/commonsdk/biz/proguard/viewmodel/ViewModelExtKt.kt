/*
 * Resolves a ViewModel of the given class from the container's current scope, forwarding the
 * qualifier, the owner supplier and the optional parameters supplier unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.lifecycle.ViewModel

import com.bytedance.sdk.commonsdk.biz.proguard.app.KoinApp
import com.bytedance.sdk.commonsdk.biz.proguard.owner.ViewModelStoreOwner2
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.scope.getViewModel

import kotlin.reflect.KClass

fun <T : ViewModel> KoinApp.getViewModel(
    qualifier: Qualifier?, owner: () -> ViewModelStoreOwner2,
    clazz: KClass<T>, parameters: (() -> ParametersHolder)?
): T = this.container.getScope().getViewModel(
    qualifier,
    owner,
    clazz, parameters
)
