// Stand-in for the Pangrowth detector service API: ad event listener.
package com.bytedance.sdk.commonsdk.api.detector_api

interface IAdObserver {
    fun onAdEvent(event: AdEvent)
}
