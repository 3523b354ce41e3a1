// Stand-in for the Pangrowth detector service API: the service interface.
package com.bytedance.sdk.commonsdk.api.detector_api

interface IPangrowthDetectorService {
    fun detectAd(): DetectResult<AdEvent>

    fun detectAdDelay(delayMillis: Long, callback: IDetectCallback<DetectResult<AdEvent>?>)

    fun detectIAPSdk(): List<IAPSdkEvent.IAPSdk>

    fun init(config: InitConfig)

    fun registerAdObserver(observer: IAdObserver)

    fun registerIAPObserver(observer: IIAPObserver)

    fun unregisterAdObserver(observer: IAdObserver)

    fun unregisterIAPObserver(observer: IIAPObserver)
}
