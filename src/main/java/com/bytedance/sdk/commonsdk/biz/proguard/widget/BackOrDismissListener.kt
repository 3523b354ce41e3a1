/*
 * Shared click handler whose type picks the action. Type 0 casts obj to a BaseActivity and runs
 * its back handling; any other type casts obj to a nullable Dialog and dismisses it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.BaseActivity

class BackOrDismissListener : View.OnClickListener {
    val obj: Any?
    val type: Int

    constructor(obj: Any?, type: Int) {
        this.obj = obj
        this.type = type
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = obj as BaseActivity
                activity.onBackPressed()
            }
            else -> {
                // A null obj does nothing here, but a non-null value that is not a Dialog throws
                // ClassCastException.
                val dialog = obj as Dialog?
                dialog?.dismiss()
            }
        }
    }
}
