// Stand-in for the Pangrowth detector service API: payment SDKs found in the app.
package com.bytedance.sdk.commonsdk.api.detector_api

class IAPSdkEvent(val code: Int, val data: Map<String?, List<IAPSdk>>) {
    enum class IAPSdk { IAP_SDK_ALIPAY, IAP_SDK_WX }
}
