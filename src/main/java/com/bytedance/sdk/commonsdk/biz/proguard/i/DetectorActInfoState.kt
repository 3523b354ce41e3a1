package com.bytedance.sdk.commonsdk.biz.proguard.i

import android.os.SystemClock
import com.bytedance.sdk.commonsdk.api.detector_api.AdActInfo

/**
 * 每个Activity的状态信息
 */
class DetectorActInfoState(
    val actInfo: AdActInfo,  // 广告配置信息
) {
    /** Activity 总停留时长 */
    var totalDuration: Long = 0   // 单位毫秒
        private set

    /** Activity 当前是否在前台 */
    var isResumed: Boolean = false
        private set

    /** Activity onResume 的次数 */
    private var resumeCount: Int = 0

    /** 最近一次 onResume 的时间 */
    private var resumeTime: Long = 0

    /**
     * Activity onCreate 时调用，目前为空
     */
    fun reset() {

    }

    /**
     * Activity 销毁时调用，目前为空
     */
    fun release() {

    }

    /**
     * Activity onResume 时调用
     */
    fun onResume() {
        // resumeCount never decreases, so isFirstResume is true only between the first and second
        // onResume.
        resumeCount += 1
        resumeTime = SystemClock.elapsedRealtime()
        isResumed = true
    }

    /**
     * ACtivity onPause
     */
    fun onPause() {
        if (resumeTime > 0) {
            // resumeTime stays 0 until the first onResume, so a pause before that adds nothing.
            // For example, resumed at 1000 ms and paused at 4000 ms adds 3000 ms.
            totalDuration += SystemClock.elapsedRealtime() - resumeTime
        }
        isResumed = false
    }

    /**
     * 是否进入当前Activity的首次
     */
    fun isFirstResume(): Boolean = resumeCount == 1
}
