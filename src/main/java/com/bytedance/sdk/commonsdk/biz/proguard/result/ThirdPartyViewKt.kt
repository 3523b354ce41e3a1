package com.bytedance.sdk.commonsdk.biz.proguard.result

import android.view.View

import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.u.q
import com.bytedance.msdk.dk.a.a_2
import com.bytedance.msdk.dk.a.v

import kotlin.jvm.internal.Intrinsics

// Looks up a view by its resource name and resource type.
fun ThirdPartyBannerATView.viewByIdName(idName: String, defType: String): View? {
    return findViewById(q.a(context, idName, defType))
}

fun concat(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * Returns the whole builder content, including anything appended before this call.
 */
fun StringBuilder.appendAll(first: String, second: String, third: String): String {
    append(first)
    append(second)
    append(third)
    return toString()
}

// Null-checks the receiver and the function under the given names, then returns the receiver's iterator.
fun Iterable<*>?.checkedIterator(receiverName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    // Both checks run before iteration, so a null function fails even for a present iterable.
    Intrinsics.checkNotNullParameter(this, receiverName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.iterator()
}

/**
 * The builder is changed in place, and its full content, not only this message, is sent under tag.
 */
fun sendMessage(key: String, builder: StringBuilder, suffix: String, tag: String) {
    builder.append(a_2.dk(key))
    builder.append(suffix)
    v.kt(tag, builder.toString())
}
