/*
 * Implemented by the dialog's host to gate image saving behind an unlock step and receive save
 * errors.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagedialog

import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIError

interface UnlockHandler {
    fun showUnlock(callback: UnlockCallback?)
    fun onUnlockError(e: PAIError)
    fun canUnlock(): Boolean
}
