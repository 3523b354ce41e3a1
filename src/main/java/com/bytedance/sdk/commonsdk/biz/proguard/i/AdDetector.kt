/*
 * Tracks ad Activities through application lifecycle callbacks and reports show and close events
 * to observers. init must run first, and it hooks ActivityLifecycleTracker only once. When an
 * Activity whose class name matches an AdActInfo regex is created, it gets a DetectorActInfoState
 * keyed by a weak reference. Resume and pause update that state; the first resume fires a show
 * event, and destroy fires a close event carrying the total duration before the entry is dropped.
 * getTopActiveAd reads the same map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.i

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.commonsdk.api.detector_api.AdActInfo
import com.bytedance.sdk.commonsdk.api.detector_api.AdEvent
import com.bytedance.sdk.commonsdk.api.detector_api.AdEventType
import com.bytedance.sdk.commonsdk.api.detector_api.DetectResult
import com.bytedance.sdk.commonsdk.api.detector_api.IAdObserver
import com.bytedance.sdk.commonsdk.api.detector_api.IDetectCallback
import com.bytedance.sdk.commonsdk.api.detector_api.InitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.k.ActivityLifecycleTracker
import java.lang.ref.WeakReference

class AdDetector {
    /**
     * Replaced on every init call. Matching, however, uses the config that the callback captured
     * on the first call.
     */
    private var config: InitConfig? = null
    /**
     * Keeps the tracker from being attached, and the callback registered, more than once.
     */
    private var initialized = false

    /** 登记了 AD 态的 Activity */
    private val activityStates: MutableMap<WeakReference<Activity>, DetectorActInfoState> =
        mutableMapOf()
    private val observers: MutableList<IAdObserver> = mutableListOf()  // 广告事件监听者列表

    /**
     * 获取当前的 AD 事件记录
     */
    fun getTopActiveAd(): DetectResult<AdEvent> {
        // Collected Activities are skipped. The last resumed entry in iteration order wins, and
        // mutableMapOf keeps insertion order, so the most recently created resumed ad Activity is
        // chosen.
        var topActivityState: MutableMap.MutableEntry<WeakReference<Activity>, DetectorActInfoState>? =
            null
        for (entry in activityStates) {
            if (entry.key.get() == null) {
                continue
            }
            if (entry.value.isResumed) {
                topActivityState = entry
            }
        }
        return topActivityState?.let {
            val event = AdEvent(
                AdEventType.AD_EVENT_CLOSE,
                it.value.actInfo.adType,
                Bundle().apply {
                    putString("activity_name", it.key.get()?.componentName?.className ?: "")
                    // totalDuration only grows in onPause, so an Activity still on its first
                    // resume reports 0.
                    putLong("duration", it.value.totalDuration)
                },
            )
            // 0 is the success code. ERROR_NO_ACTIVITY is returned when no live, resumed entry
            // exists.
            DetectResult(true, 0, event)
        } ?: DetectResult(false, ERROR_NO_ACTIVITY, null)
    }

    /**
     * The main-looper handler makes the delayed query run on the same thread as the lifecycle
     * callbacks that change the map.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 延迟查询广告事件
     *
     * @param delayMillis 延迟时间（毫秒）
     * @param callback 回调
     */
    fun queryAfterDelay(
        delayMillis: Long,
        callback: IDetectCallback<DetectResult<AdEvent>>
    ) {
        // 在主线程上延迟执行
        mainHandler.postDelayed({
            // The result is computed when the delay ends, not when the call is posted.
            callback.onSuccess(getTopActiveAd())
        }, delayMillis)
    }

    /**
     * 注册广告事件监听者
     */
    fun addObserver(observer: IAdObserver) {
        // Removing first means a repeated add moves the observer to the end instead of delivering
        // every event to it twice.
        observers.remove(observer)  // 先移除，防止重复
        observers.add(observer)
    }

    /**
     * 注销广告事件监听者
     */
    fun removeObserver(observer: IAdObserver) {
        observers.remove(observer)
    }

    fun init(config: InitConfig) {
        this.config = config
        if (initialized) {
            return
        }
        initialized = true

        ActivityLifecycleTracker.getInstance()
            .attach(config.context.applicationContext as Application)

        ActivityLifecycleTracker.getInstance().addCallback(object :
            ActivityLifecycleTracker.LifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)

                // 判断当前Activity是否为广告Activity，并完成状态初始化
                config.adActInfos?.firstOrNull { // 取第一个匹配的Activity配置
                    // firstOrNull applies only the first matching AdActInfo. matches needs the
                    // whole class name: ".*AdActivity" matches "com.x.AdActivity", but
                    // "AdActivity" does not.
                    it.actNameRegex.toRegex().matches(activity.componentName.className)
                }?.let { actInfo: AdActInfo ->
                    activityStates[WeakReference(activity)] = DetectorActInfoState(actInfo).apply {
                        reset()
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)

                // 针对广告Activity，清理其状态
                val actAdStates = activityStates.filter {
                    it.key.get() == activity
                }
                actAdStates.keys.forEach { key: WeakReference<Activity> ->
                    activityStates[key]?.let {
                        // Read before release(). onPause precedes onDestroy, so the last
                        // foreground interval is already counted.
                        val duration = it.totalDuration
                        it.release()

                        // Each observer gets its own event and Bundle.
                        for (observer in observers) {
                            val event = AdEvent(
                                AdEventType.AD_EVENT_CLOSE,
                                it.actInfo.adType,
                                Bundle().apply {
                                    putString("activity_name", activity.componentName.className)
                                    putLong("duration", duration)
                                },
                            )
                            observer.onAdEvent(event)
                        }
                    }
                    activityStates.remove(key)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)

                val actAdStates = activityStates.filter { it.key.get() == activity }
                actAdStates.forEach { (_, state: DetectorActInfoState) ->
                    state.onPause()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)

                val actStates = activityStates.filter { it.key.get() == activity }
                // onResume raises the count before isFirstResume checks it, so the show event
                // fires only on the first resume of each tracked instance.
                actStates.forEach { (_, state: DetectorActInfoState) ->
                    state.onResume()
                    if (state.isFirstResume()) {
                        for (observer in observers) {
                            val event = AdEvent(
                                AdEventType.AD_EVENT_SHOW,
                                state.actInfo.adType,
                                Bundle().apply {
                                    putString("activity_name", activity.componentName.className)
                                },
                            )
                            observer.onAdEvent(event)
                        }
                    }
                }
            }

        })
    }

    companion object {
        private const val ERROR_NO_ACTIVITY = 20001
    }
}
