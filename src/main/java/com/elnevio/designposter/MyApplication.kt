/*
 * Sets up the process in a fixed order. onCreate publishes the instance, initialises the
 * preferences, replaces any running Koin container with one holding appModule, and then starts the
 * AI SDK through SdkStarter. The class also answers DebugFlag from the package's debuggable flag.
 */
package com.elnevio.designposter

import android.app.Application
import android.content.pm.ApplicationInfo
import com.bytedance.sdk.commonsdk.biz.proguard.a4.DebugFlag
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppPrefs
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The app process: preferences, the Koin container with the app's view models ([appModule]) and
 * the AI SDK start ([SdkStarter]).
 */
class MyApplication : Application(), DebugFlag {

    companion object {
        /** The running application, set first in [onCreate]. */
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before preferences, Koin and the SDK are started, so the field is
        // already set while those steps run.
        instance = this
        AppPrefs.init(this)
        // one container per Application instance (a test run may create several)
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
        SdkStarter.start(this)
    }

    /**
     * Reads the debuggable bit of the installed package's flags, so a debuggable build reports
     * true without any extra setting.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
