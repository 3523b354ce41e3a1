/*
 * Parameter list that answers requests for SavedStateHandle with its own state and passes every
 * other type on to a_2's lookup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koin

import androidx.lifecycle.SavedStateHandle
import com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2
import kotlin.reflect.KClass

class SavedStateParameters(
    val state: SavedStateHandle,
    values: List<Any?>
) : a_2(values) {
    override fun <T : Any> a(clazz: KClass<T>): T? = when (clazz) {
        SavedStateHandle::class -> state as T
        else -> super.a(clazz)
    }
}
