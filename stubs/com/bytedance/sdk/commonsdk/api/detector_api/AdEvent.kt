// Stand-in for the Pangrowth detector service API: an ad shown/closed event.
package com.bytedance.sdk.commonsdk.api.detector_api

import android.os.Bundle

class AdEvent(val type: AdEventType, val adType: Int, val extra: Bundle)
