/*
 * Watches for the back key being released on a dialog. It always returns false, so the key event
 * is never consumed and the dialog's default handling still runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialogs

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.BaseDialog

/**
 * 监听Dialog返回键抬起事件，按键不被消费
 */
class DialogKeyListener(val dialog: BaseDialog) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            dialog.javaClass
        }
        return false
    }
}
