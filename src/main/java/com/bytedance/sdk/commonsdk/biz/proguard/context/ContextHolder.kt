/*
 * Holds one Android Context, exposed to Java callers as a plain field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.context

import android.content.Context

class ContextHolder(@JvmField val mContext: Context)
