/*
 * Creates a view binding for a component by reflection. findBindingClass walks up the component's
 * class hierarchy to the first generic superclass whose first type argument is a class named
 * ending in "Binding". inflateBinding then calls that class's static inflate(LayoutInflater,
 * ViewGroup, boolean) without attaching to the container.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> findBindingClass(c: Class<*>): Class<VB> {
        // For a class whose own superclass is not parameterized, the search moves one level up.
        if (c.genericSuperclass !is ParameterizedType) {
            return findBindingClass(c.superclass!!)
        }
        val genericTypes = (c.genericSuperclass as ParameterizedType).actualTypeArguments
        // A first type argument that is not a plain Class, such as a type variable, is skipped.
        if (genericTypes.isNotEmpty() && (genericTypes[0] as? Class<*>)?.simpleName?.endsWith("Binding") == true) {
            // The match is by class name only, so FooBinding in BaseFragment<FooBinding> is
            // returned for any subclass of that base.
            return genericTypes[0] as Class<VB>
        }
        if (c.superclass == null) {
            throw InvalidClassException("The first generic type a class must be ViewBinding")
        }
        return findBindingClass(c.superclass!!)
    }

    // 反射获取viewBinding
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateBinding(
        component: Any,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        val tagetClass = findBindingClass<VB>(component.javaClass)
        // In Kotlin, Boolean::class.java is the primitive boolean type, which matches the
        // generated inflate signature.
        val method = tagetClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        Logger.forest.logDebug("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], tagetClass = [$tagetClass]")
        // The receiver argument is ignored because inflate is static, and false leaves the root
        // for the caller to attach.
        return method.invoke(tagetClass, inflater, container, false) as VB
    }
}
