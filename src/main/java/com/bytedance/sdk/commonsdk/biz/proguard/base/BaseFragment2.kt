/*
 * Each subclass serves as both screen and widget, handing itself out as the widget's fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.base

import androidx.fragment.app.Fragment
import com.bytedance.sdk.pai.IPAIWidget

/**
 * Base of the SDK's screens: an androidx Fragment that is its own widget.
 */
abstract class BaseFragment2 : Fragment(), IPAIWidget {
    override fun getFragment(): Fragment = this
}
