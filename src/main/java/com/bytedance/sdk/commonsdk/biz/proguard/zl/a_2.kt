/*
 * A static lookup in the global Koin container by class, optional qualifier and optional lazily
 * built parameters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.zl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

object a_2 {
    /** The Koin instance of [clazz]. */
    @JvmStatic
    fun <T : Any> a(clazz: Class<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        KoinJavaComponent.get(clazz, qualifier, parameters)
}
