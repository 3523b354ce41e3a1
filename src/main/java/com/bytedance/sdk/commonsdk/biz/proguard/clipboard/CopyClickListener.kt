/*
 * Click handler that copies its text to the clipboard through MediaUtils, using the crash activity
 * as context, then shows a fixed toast even when text is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.clipboard

import android.view.View
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.utils.MediaUtils

class CopyClickListener(
    val text: String?,
    val activity: AhzyCrashActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (text != null) {
            with(MediaUtils) { text.copyToClipboard(activity) }
        }
        ToastUtil.show(activity, "已复制")
    }
}
