/*
 * Forwards lookups by class, optional Koin qualifier and parameter lambda to
 * inject.ServiceLocator, so both packages resolve through the same place.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** [com.bytedance.sdk.commonsdk.biz.proguard.inject.ServiceLocator] under another package. */
object ServiceLocator {
    @JvmStatic
    fun <T : Any> get(clazz: Class<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        com.bytedance.sdk.commonsdk.biz.proguard.inject.ServiceLocator.get(clazz, qualifier, parameters)
}
