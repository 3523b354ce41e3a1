/*
 * Click listener that forwards every click to the application's onAuditAdClick with the stored
 * main activity and audit ad material. The clicked view is not used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import com.welsalia.common.CommonApplication
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.main.AhzyMainActivity

internal class AuditAdClickListener(
    private val application: CommonApplication,
    private val material: AuditAdMaterial,
    private val activity: AhzyMainActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        application.onAuditAdClick(activity, material)
    }
}
