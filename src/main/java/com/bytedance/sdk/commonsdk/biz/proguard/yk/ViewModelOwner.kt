/*
 * Pairs a ViewModelStore with the owner's saved-state registry. from() takes the store from any
 * ViewModelStoreOwner and keeps the owner as the registry only if it also implements
 * SavedStateRegistryOwner; otherwise the registry is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.yk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The owner a view model is kept in: its ViewModelStore [store] and, if the owner has one, its
 * SavedStateRegistryOwner [stateRegistry].
 */
class ViewModelOwner(@JvmField val store: ViewModelStore, @JvmField val stateRegistry: SavedStateRegistryOwner? = null) {
    companion object {
        @JvmStatic
        fun from(owner: ViewModelStoreOwner): ViewModelOwner = ViewModelOwner(owner.viewModelStore, owner as? SavedStateRegistryOwner)
    }
}
