/*
 * Gets a ViewModel from a lifecycle store, letting Koin build it when the store has none yet.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object KoinViewModels {
    /**
     * The view model [clazz] of the store [owner] gives; a new one is made by Koin (the MyApplication's
     * module) on first use and kept in that store.
     */
    @JvmStatic
    fun <T : ViewModel> getViewModel(
        fragment: Fragment,
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        clazz: KClass<T>,
        parameters: (() -> ParametersHolder)?
    ): T {
        // create runs only when the store holds no instance under the key; it ignores modelClass
        // and asks Koin's global container for clazz with the qualifier and parameters, so the
        // parameters only matter on first creation.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                GlobalContext.get().get<T>(clazz, qualifier, parameters) as VM
        }
        val provider = ViewModelProvider(owner().store, factory)
        // With a qualifier, its value is the store key, so two qualifiers give two separate
        // instances of the same class; without one, the provider's default key for the class is
        // used.
        return if (qualifier == null) provider[clazz.java] else provider[qualifier.value, clazz.java]
    }
}
