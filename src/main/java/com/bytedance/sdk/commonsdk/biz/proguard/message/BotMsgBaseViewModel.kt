package com.bytedance.sdk.commonsdk.biz.proguard.message

/** The row base under the name the fragment uses. */
typealias BotMsgBaseViewModel = com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMsgBaseViewModel
