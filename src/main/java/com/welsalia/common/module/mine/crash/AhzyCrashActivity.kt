/*
 * Builds its layout in code, with no XML: a vertical LinearLayout with the copy button above a
 * scrolling TextView. The crash text is read once in onCreate. If the extra is missing, the view
 * stays empty and CopyClickListener receives null.
 */
package com.welsalia.common.module.mine.crash

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.clipboard.CopyClickListener

/** Crash screen: shows the crash text (extra "crash_info") with a button that copies it. */
class AhzyCrashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = intent.getStringExtra("crash_info")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                this.text = "复制"
                setOnClickListener(CopyClickListener(text, this@AhzyCrashActivity))
            })
            addView(ScrollView(context).apply { addView(TextView(context).apply { this.text = text }) })
        })
    }
}
