/*
 * Fetches an instance from Koin's global context for Java callers, with an optional qualifier and
 * lazily supplied parameters; Koin must be started beforehand.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.inject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/** The Koin instance of a class (same lookup as zl.a_2). */
object ServiceLocator {
    @JvmStatic
    fun <T : Any> get(clazz: Class<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        KoinJavaComponent.get(clazz, qualifier, parameters)
}
