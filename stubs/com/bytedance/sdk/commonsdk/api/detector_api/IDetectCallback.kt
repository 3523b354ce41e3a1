// Stand-in for the Pangrowth detector service API: delayed detection callback.
package com.bytedance.sdk.commonsdk.api.detector_api

interface IDetectCallback<in T> {
    fun onSuccess(result: T)

    fun onFail(code: Int, message: String)
}
