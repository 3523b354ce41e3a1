package com.bytedance.sdk.commonsdk.biz.proguard.holder

/** [com.bytedance.sdk.commonsdk.biz.proguard.typeinfo.AbstractItemHolder] under another package. */
typealias AbstractItemHolder<T> = com.bytedance.sdk.commonsdk.biz.proguard.typeinfo.AbstractItemHolder<T>
