package com.bytedance.sdk.commonsdk.biz.proguard.if_

/** Click listener of the VIP retain dialog. */
internal typealias b = com.bytedance.sdk.commonsdk.biz.proguard.observers.VipRetainClickListener
