/*
 * Runs a timed splash: a Runnable on the main looper raises a LiveData progress by 10 every 100
 * ms, so it reaches 100 after ten ticks, about one second after onCreate. At that point goOn runs
 * the subclass hooks once and finishes the activity. onDestroy removes any pending tick, so a
 * destroyed screen gets no further ticks.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Launch screen: shows [getLayoutId], lets the page hook in ([initView]), then counts the progress
 * [splashProgress] from 0 to 100 on the main looper, calls [beforeNextScreen] and [toNextScreen]
 * once and finishes itself.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    private val progress = MutableLiveData(0)

    /** splash progress 0..100 */
    val splashProgress: LiveData<Int>
        get() = progress

    private val handler = Handler(Looper.getMainLooper())
    private var done = false

    private val tick = object : Runnable {
        override fun run() {
            // Example: 90 + 10 = 100 is stored, and because it is not below MAX the ticking ends
            // with goOn instead of posting again.
            val next = (progress.value ?: 0) + STEP
            progress.value = next.coerceAtMost(MAX)
            if (next < MAX) handler.postDelayed(this, TICK_MS) else goOn()
        }
    }

    /** layout of the screen */
    abstract fun getLayoutId(): Int

    /** called after the layout is set, before the progress starts */
    open fun initView() {
    }

    /** called just before [toNextScreen] */
    open fun beforeNextScreen() {
    }

    /** go on to the next screen */
    abstract fun toNextScreen()

    /** ad placements to load ahead (no ads offline) */
    abstract fun getPreloadAds(): List<PreloadAd>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        // The first tick is delayed too, so progress stays at 0 for the first 100 ms.
        handler.postDelayed(tick, TICK_MS)
    }

    private fun goOn() {
        // Guards against a second call and against navigating when the activity is already
        // closing, for example after the user backed out.
        if (done || isFinishing) return
        done = true
        beforeNextScreen()
        toNextScreen()
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    /** placements of one ad kind to load ahead */
    class PreloadAd(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    companion object {
        private const val MAX = 100
        private const val STEP = 10
        private const val TICK_MS = 100L
    }
}
