// Stand-in for the Pangrowth detector service API: an ad activity pattern and its ad type.
package com.bytedance.sdk.commonsdk.api.detector_api

class AdActInfo(val actNameRegex: String, val adType: Int)
