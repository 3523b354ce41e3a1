package com.bytedance.sdk.commonsdk.biz.proguard.jf

/** [com.bytedance.sdk.commonsdk.biz.proguard.listeners2.DesignNavigateClickListener] under its short name. */
typealias b = com.bytedance.sdk.commonsdk.biz.proguard.listeners2.DesignNavigateClickListener
