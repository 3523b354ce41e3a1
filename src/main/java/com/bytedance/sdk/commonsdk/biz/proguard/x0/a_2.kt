package com.bytedance.sdk.commonsdk.biz.proguard.x0

/** [com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.FragmentCallbackAdapter] under its short name. */
typealias a_2 = com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.FragmentCallbackAdapter
