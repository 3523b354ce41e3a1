/*
 * Detects which payment SDKs are linked into the app by looking up known class names, and reports
 * any hits to registered observers. detectSdks checks Alipay first and then WeChat, so the
 * returned list keeps that order. Observers are notified only when at least one SDK is found.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.iap

import android.text.TextUtils
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent.IAPSdk
import com.bytedance.sdk.commonsdk.api.detector_api.IIAPObserver

class IapSdkDetector {
    val observers = arrayListOf<IIAPObserver>()

    /**
     * 根据字符串查询判断Class是否存在
     */
    private fun isClassPresent(className: String): Boolean {
        // An empty name returns false without calling Class.forName.
        if (TextUtils.isEmpty(className)) return false
        try {
            Class.forName(className)
            return true
        } catch (ignored: ClassNotFoundException) {
        }
        return false
    }

    private fun isWxPresent(): Boolean {
        return try {
            isClassPresent("com.tencent.mm.opensdk.openapi.WXAPIFactory")
        } catch (e: Exception) {
            false
        }
    }

    private fun isAlipayPresent(): Boolean {
        return try {
            isClassPresent("com.alipay.sdk.app.OpenAuthTask")
        } catch (e: Exception) {
            false
        }
    }

    fun detectSdks(): List<IAPSdk> {
        // 2002 stands for nothing found and 2001 for at least one SDK found. Only 2001 is ever
        // sent to observers.
        var code = 2002
        val sdkList = arrayListOf<IAPSdk>()
        if (isAlipayPresent()) {
            sdkList.add(IAPSdk.IAP_SDK_ALIPAY)
            code = 2001
        }
        if (isWxPresent()) {
            sdkList.add(IAPSdk.IAP_SDK_WX)
            code = 2001
        }
        val eventMap = mapOf<String?, List<IAPSdk>>(
            Pair("sdk_list", sdkList)
        )
        // 上报事件
        if (code == 2001) {
            // Each observer gets its own IAPSdkEvent, but all of them share the same eventMap and
            // sdkList.
            observers.forEach {  it.onIAPSdkDetectedEvent(IAPSdkEvent(code, eventMap))}
        }
        // The list is returned even when it is empty, in which case no observer is called.
        return sdkList
    }

    companion object
}
