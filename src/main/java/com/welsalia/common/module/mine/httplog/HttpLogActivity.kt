/*
 * Shows one fixed TextView with a no-log message; nothing is read or recorded here.
 */
package com.welsalia.common.module.mine.httplog

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** HTTP log screen of test builds (channel "test"); this build records no HTTP log. */
class HttpLogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "暂无网络日志" })
    }
}
