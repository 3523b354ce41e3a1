package com.bytedance.sdk.commonsdk.biz.proguard.yk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The owner a view model is kept in: its ViewModelStore [a] and, if the owner has one, its
 * SavedStateRegistryOwner [b].
 */
class a_2(@JvmField val a: ViewModelStore, @JvmField val b: SavedStateRegistryOwner? = null) {
    companion object a_3 {
        @JvmStatic
        fun a(owner: ViewModelStoreOwner): a_2 = a_2(owner.viewModelStore, owner as? SavedStateRegistryOwner)
    }
}
