package com.bytedance.sdk.commonsdk.biz.proguard.hd

/** Click listener of the VIP page's benefit tiles. */
typealias b = VipToolsHelper
