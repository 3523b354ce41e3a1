package com.welsalia.common.module.mine.shortcut

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.bytedance.sdk.commonsdk.biz.proguard.listeners3.BackClickListener

/** Page of the "uninstall" launcher shortcut: offers to go back to the app. */
class AhzyShortcutUninstallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "返回"
                setOnClickListener(BackClickListener(this@AhzyShortcutUninstallActivity))
            })
        })
    }
}
