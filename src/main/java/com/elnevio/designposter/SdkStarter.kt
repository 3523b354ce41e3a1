/*
 * Starts PAISdk under the config name designposter with a default PAISdkConfig.
 */
package com.elnevio.designposter

import android.app.Application
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger

/** Starts the bundled AI SDK once per process (MyApplication.onCreate). */
object SdkStarter {
    const val CONFIG_NAME = "designposter"

    @JvmStatic
    fun start(app: Application) {
        // A call after a successful start returns here, so repeated calls do not initialise the
        // SDK again. A failed start is only logged, with the error text or an empty string.
        if (PAISdk.isStartSuccess()) return
        PAISdk.init(app, CONFIG_NAME, PAISdkConfig.Builder().build())
        PAISdk.start { isSuccess, errStr ->
            if (!isSuccess) Logger.forest.logWarning("AI SDK start failed: %s", errStr ?: "")
        }
    }
}
