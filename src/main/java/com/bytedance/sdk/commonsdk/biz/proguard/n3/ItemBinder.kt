/*
 * Called when a view inside a list item is clicked, with the item's data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.n3

import android.view.View

/**
 * Click on a list item: the item's view, the clicked view and the item's data.
 */
interface ItemBinder {
    fun onVipToolClick(holder: View, view: View, data: Any)
}
