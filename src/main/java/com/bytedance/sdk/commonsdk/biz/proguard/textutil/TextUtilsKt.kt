/*
 * Small String, StringBuilder and view helpers for Java callers. The builder helpers append their
 * arguments in order, and only appendAndBuild returns the built text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.textutil

import android.widget.LinearLayout
import android.widget.TextView

import com.baidu.mobads.sdk.internal.c

import com.bytedance.msdk.yp.a_2

import kotlin.jvm.internal.Intrinsics

// Null-checks the receiver and the function under the given names, then returns the receiver's length.
fun CharSequence?.checkedLength(receiverName: String, function: Function1<*, *>?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(this, receiverName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The parameter checks above rule out null before this assertion.
    return this!!.length
}

fun TextView.createLayoutParams(viewId: Int, width: Int, height: Int): LinearLayout.LayoutParams {
    // Sets the view id as a side effect; the returned params are not attached to the view.
    this.setId(viewId)
    return LinearLayout.LayoutParams(width, height)
}

fun String.fetch(): Any? {
    return c.a().a(this).a()
}

// Drops the first `start` and the last `end` characters.
fun String.substringRange(end: Int, start: Int): String {
    // Example: "abcdef".substringRange(1, 2) takes substring(2, 5) and gives "cde"; a start past
    // length minus end throws.
    return substring(start, this.length - end)
}

fun StringBuilder.appendAndBuild(isStart: Boolean, char: Char): String {
    // The Boolean is appended as text, so (true, ':') on an empty builder gives "true:".
    return append(isStart).append(char).toString()
}

fun a_2.appendTo(builder: StringBuilder, suffix: String) {
    builder.append(ol())
    builder.append(suffix)
}

/**
 * Returns nothing, unlike appendAll, so callers needing the text must call toString themselves.
 */
fun StringBuilder.append(first: String, second: String, third: String) {
    append(first)
    append(second)
    append(third)
}
