// Stand-in for the Pangrowth detector service API: ad event kinds.
package com.bytedance.sdk.commonsdk.api.detector_api

enum class AdEventType { AD_EVENT_SHOW, AD_EVENT_CLOSE }
