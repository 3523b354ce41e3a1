package com.bytedance.sdk.commonsdk.biz.proguard.jf

/** [com.bytedance.sdk.commonsdk.biz.proguard.listeners2.RecordItemClickListener] under its short name. */
typealias a_2 = com.bytedance.sdk.commonsdk.biz.proguard.listeners2.RecordItemClickListener
