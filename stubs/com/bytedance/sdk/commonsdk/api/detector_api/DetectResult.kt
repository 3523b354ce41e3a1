// Stand-in for the Pangrowth detector service API: a detection answer.
package com.bytedance.sdk.commonsdk.api.detector_api

class DetectResult<T>(val success: Boolean, val code: Int, val data: T?)
