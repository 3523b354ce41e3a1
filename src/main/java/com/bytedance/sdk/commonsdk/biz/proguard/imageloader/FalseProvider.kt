/*
 * Stateless Boolean supplier whose invocation returns false every time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageloader

object FalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
