package com.bytedance.sdk.commonsdk.biz.proguard.context

/** [ContextHolder] under its short name. */
typealias a_2 = ContextHolder
