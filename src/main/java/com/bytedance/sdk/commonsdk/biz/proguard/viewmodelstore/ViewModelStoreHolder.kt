/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner; the Factory companion builds
 * one from any ViewModelStoreOwner.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelstore

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelStoreHolder(
    val store: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
) {
    companion object Factory {
        /**
         * Reads storeOwner.viewModelStore once, at call time, and keeps only that store; the owner
         * itself is not retained.
         */
        fun create(storeOwner: ViewModelStoreOwner, savedStateOwner: SavedStateRegistryOwner?): ViewModelStoreHolder {
            return ViewModelStoreHolder(storeOwner.viewModelStore, savedStateOwner)
        }
    }
}
