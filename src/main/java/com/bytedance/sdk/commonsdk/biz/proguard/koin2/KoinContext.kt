package com.bytedance.sdk.commonsdk.biz.proguard.koin2

import android.content.ComponentCallbacks

import com.bytedance.sdk.commonsdk.biz.proguard.component.KoinHolder
import com.bytedance.sdk.commonsdk.biz.proguard.core.KoinApp
import com.bytedance.sdk.commonsdk.biz.proguard.global.GlobalKoinContext

// The holder's own instance if it has one, else the global instance.
val ComponentCallbacks.koinInstance: KoinApp
    /**
     * The getter is inline, so the KoinHolder check runs at every call site and nothing is cached.
     */
    inline get() = when (this) {
        is KoinHolder -> getKoin()
        else -> GlobalKoinContext.get()
    }
