// Stand-in for the TopOn native-ad loader: loads nothing, the container stays empty.
package com.bytedance.sdk.commonsdk.biz.proguard.n5

import android.app.Activity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdLoader(val activity: Activity) {
    companion object {
        /** load the native ad of placementId into view: no ad offline */
        @JvmStatic
        fun load(loader: NativeAdLoader, placementId: String, view: ATNativeAdView) {
        }
    }
}
