package com.bytedance.sdk.commonsdk.biz.proguard.listeners3

/**
 * ShortcutUninstallConfig —— 快捷卸载页使用的广告位 id 配置。
 */
data class ShortcutUninstallConfig(
    val splashAdPositionId: String? = null,
    val interAdPositionId: String? = null,
    val nativeAdPositionId: String? = null
)
