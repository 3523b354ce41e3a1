package com.bytedance.sdk.commonsdk.biz.proguard.vip

import android.app.Activity

/** VIP helper of the Mine page, bound to its activity. */
class VipRender(val activity: Activity)
