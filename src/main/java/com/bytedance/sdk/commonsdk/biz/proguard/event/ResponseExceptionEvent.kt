/*
 * Carries a readable error message built from a Retrofit HttpException, so that an HTTP failure
 * can be passed on as a plain event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.event

import retrofit2.HttpException

/**
 * @classz ResponseExceptionEvent
 * @desc 响应异常错误
 **/
data class ResponseExceptionEvent(@JvmField val msg: String) {
    object Creator {
        @JvmStatic
        fun fromHttpException(httpException: HttpException): ResponseExceptionEvent {
            // Message is the raw response line, a newline, then the error body text; a missing
            // response or body prints "null" in its place, and reading the body consumes it.
            return ResponseExceptionEvent("${httpException.response()?.raw()}\n${httpException.response()?.errorBody()?.string()}")
        }
    }
}
