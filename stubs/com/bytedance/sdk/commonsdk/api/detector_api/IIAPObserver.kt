// Stand-in for the Pangrowth detector service API: payment-SDK detection listener.
package com.bytedance.sdk.commonsdk.api.detector_api

interface IIAPObserver {
    fun onIAPSdkDetectedEvent(event: IAPSdkEvent)
}
