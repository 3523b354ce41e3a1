/*
 * Static helpers for banner view lookup, string building, iteration and TextView styling, plus
 * Interpolator and DeviceInfoCallback implementations on the same object. The object holds no
 * fields, so the helpers can be called from anywhere in any order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.anythink.basead.ui.SdkBannerATView
import com.anythink.core.api.DeviceInfoCallback
import com.anythink.core.common.u.q
import kotlin.jvm.internal.Intrinsics

object ViewUtils : Interpolator, DeviceInfoCallback {
    @JvmStatic
    fun findViewByResName(
        bannerATView: SdkBannerATView,
        resType: String,
        resName: String
    ): View? {
        // findViewById returns null when no descendant has that id.
        return bannerATView.findViewById<View>(
            q.a(
                bannerATView.context, resType, resName
            )
        )
    }

    @JvmStatic
    fun stringBuilderOf(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?
    ): StringBuilder {
        // Null values among second to fifth are appended as the text null.
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }

    // Checks both arguments under the given parameter names, then iterates the sequence
    @JvmStatic
    fun checkedIterator(
        sequence: Sequence<*>?,
        sequenceName: String?,
        function: Function1<*, *>?,
        functionName: String?
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence!!.iterator()
    }

    @JvmStatic
    fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
        // Both ends are inclusive: (2, 4) yields 2, 3, 4, and (5, 3) yields nothing.
        return IntRange(start, endInclusive).iterator()
    }

    @JvmStatic
    fun styleText(
        view: TextView,
        truncateAt: TextUtils.TruncateAt?,
        maxLines: Int,
        color: String?,
        sizeUnit: Int,
        size: Float
    ) {
        view.ellipsize = truncateAt
        view.maxLines = maxLines
        // parseColor throws IllegalArgumentException for an unrecognised color string, after
        // ellipsize and maxLines have already been applied.
        view.setTextColor(Color.parseColor(color))
        // sizeUnit is a TypedValue unit such as COMPLEX_UNIT_SP.
        view.setTextSize(sizeUnit, size)
    }

    override fun deviceInfo(info: String?) {
    }

    override fun getInterpolation(v: Float): Float {
        return Transition.g(v)
    }
}
