/*
 * Spends one free generation: it saves the lowered count, updates the live count, closes the
 * dialog and then requests an image.
 */
package com.elnevio.designposter.module.home.design

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppStorage

class ConsumeFreeCountAction(
    private val fragment: DesignFragment,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        val currentCount = fragment.viewModel.freeCount.value!!
        // This key is the one DesignViewModel reads at construction, so the lowered count is still
        // there after the app restarts.
        AppStorage.prefs.editor.putInt("FREE_GENERATED", currentCount - 1).apply()
        fragment.viewModel.freeCount.value = fragment.viewModel.freeCount.value!! - 1
        dialog.dismiss()
        fragment.requestImage()
    }
}
