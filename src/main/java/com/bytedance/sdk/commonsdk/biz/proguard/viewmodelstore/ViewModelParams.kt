/*
 * A plain holder for one view model request: its KClass, an optional Qualifier, an optional
 * ParametersHolder factory, optional Bundle extras, the target ViewModelStore and an optional
 * saved-state owner.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * initializer is a nullable lambda whose result is also nullable, so callers must check both.
 */
class ViewModelParams<T : Any> (
    val clazz: KClass<T>,
    val argsProvider: Qualifier?,
    val initializer: (() -> ParametersHolder?)?,
    val extras: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?,
)
