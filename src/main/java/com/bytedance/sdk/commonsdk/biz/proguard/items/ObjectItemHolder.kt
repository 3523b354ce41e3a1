/*
 * A concrete AbstractItemHolder whose item type is Any; it adds no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.items

import com.bytedance.sdk.commonsdk.biz.proguard.holder.AbstractItemHolder

class ObjectItemHolder : AbstractItemHolder<Any>()
