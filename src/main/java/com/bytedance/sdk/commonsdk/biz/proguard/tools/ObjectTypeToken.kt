package com.bytedance.sdk.commonsdk.biz.proguard.tools

import com.bytedance.sdk.commonsdk.biz.proguard.typeinfo.AbstractItemHolder

/**
 * 以 Any 为类型参数的 AbstractItemHolder
 */
class ObjectTypeToken : AbstractItemHolder<Any>()
