package com.bytedance.sdk.commonsdk.biz.proguard.l3

/** [com.bytedance.sdk.commonsdk.biz.proguard.widget.FragmentClickListener] under its short name. */
typealias e = com.bytedance.sdk.commonsdk.biz.proguard.widget.FragmentClickListener
