/*
 * Immutable statistics settings in which statisticsHelper is the only field without a default, so
 * every caller must pass it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle

/**
 * gapMillSeconds defaults to 60 * 1000 = 60000 ms, which is one minute.
 */
data class StatisticsConfig(
    val gapMillSeconds: Long = 60 * 1000,
    val maxCountOfUpload: Int = 100,
    val maxCountOfLive: Int = 1000,
    // 崩溃时是否需要关闭Activity记录
    val isNeedCloseActivityWhenCrash: Boolean = true,
    val exceptionHandler: ((Thread, Throwable) -> Boolean)? = null,
    // 是否要集成设备信息
    val isNeedDeviceInfo: Boolean = false,
    val statisticsHelper: StatisticsReporter
)
