/*
 * Implements IPangrowthDetectorService by sending ad queries and ad observers to an AdDetector,
 * and IAP SDK detection and IAP observers to an IapSdkDetector. The ad side needs init to be
 * called first. Before that, detectAd returns a failed DetectResult with code 10001, and
 * detectAdDelay reports onFail(10001, ""). Registering or removing ad observers is silently
 * ignored. The IAP methods never check isInit, so they work before init.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.detector

import com.bytedance.sdk.commonsdk.api.detector_api.AdEvent
import com.bytedance.sdk.commonsdk.api.detector_api.DetectResult
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IAdObserver
import com.bytedance.sdk.commonsdk.api.detector_api.IDetectCallback
import com.bytedance.sdk.commonsdk.api.detector_api.IIAPObserver
import com.bytedance.sdk.commonsdk.api.detector_api.IPangrowthDetectorService
import com.bytedance.sdk.commonsdk.api.detector_api.InitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.i.AdDetector
import com.bytedance.sdk.commonsdk.biz.proguard.iap.IapSdkDetector

class DetectorServiceImpl : IPangrowthDetectorService {
    private lateinit var initConfig: InitConfig
    /**
     * Volatile so that a true value written by init is seen by other threads. Because it is
     * written after adDetector.init, a thread that reads true also sees the detector's initialized
     * state.
     */
    @Volatile
    private var isInit: Boolean = false
    /**
     * A getter evaluated on each access, so declaring it before iapDetector is harmless. Adds and
     * removes go straight into iapDetector's own list.
     */
    private val iapObservers: MutableList<IIAPObserver> get() = iapDetector.observers

    private val adDetector = AdDetector()
    private val iapDetector = IapSdkDetector()

    override fun detectAd(): DetectResult<AdEvent> {
        if (!isInit) {
            // 10001: service has not been initialized yet
            return DetectResult(false, 10001, null)
        }
        return adDetector.getTopActiveAd()
    }

    /**
     * The 10001 failure is reported through the callback rather than returned, so callers must
     * handle onFail even for a missing init.
     */
    override fun detectAdDelay(delayMillis: Long, callback: IDetectCallback<DetectResult<AdEvent>?>) {
        if (!isInit) {
            callback.onFail(10001, "")
            return
        }
        adDetector.queryAfterDelay(delayMillis, callback)
    }

    override fun detectIAPSdk(): List<IAPSdkEvent.IAPSdk> {
        return iapDetector.detectSdks()
    }

    /**
     * A second call replaces initConfig and calls adDetector.init again with the new config, and
     * isInit stays true.
     */
    override fun init(config: InitConfig) {
        this.initConfig = config
        adDetector.init(config)
        isInit = true
    }

    /**
     * Observers registered before init are dropped, not queued, so they must be registered again
     * after init.
     */
    override fun registerAdObserver(observer: IAdObserver) {
        if (!isInit) {
            return
        }
        adDetector.addObserver(observer)
    }

    override fun registerIAPObserver(observer: IIAPObserver) {
        iapObservers.add(observer)
    }

    override fun unregisterAdObserver(observer: IAdObserver) {
        if (!isInit) {
            return
        }
        adDetector.removeObserver(observer)
    }

    override fun unregisterIAPObserver(observer: IIAPObserver) {
        iapObservers.remove(observer)
    }
}
