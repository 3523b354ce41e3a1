/*
 * Drives the launch screen: it mirrors the base class's splashProgress onto a progress bar, hands
 * the base class the ads to preload, and chooses where to go next. A stored flag sends the first
 * launch to the guide and later launches to the main screen.
 */
package com.elnevio.designposter.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil
import com.elnevio.designposter.R
import com.elnevio.designposter.module.main.MainActivity
import com.elnevio.designposter.module.splash.guide.GuideFragment

class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    var progressBar: ProgressBar? = null

    /**
     * Two preload entries, one per ad type, each listing its placement ids; getPreloadAds returns
     * this list.
     */
    val adConfigList: List<AhzySplashActivity.PreloadAd> = listOf(
        AhzySplashActivity.PreloadAd(
            arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.INTERSTITIAL
        ),
        AhzySplashActivity.PreloadAd(
            arrayOf("YOUR_REWARD_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.REWARD
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setWhiteStatusBar(this)
        StatusBarUtil.setDarkIcons(this)
        progressBar = findViewById(R.id.progress_bar)
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun initView() {
        super.initView()
        // observeForever needs no lifecycle owner; the lambda reads progressBar on each emission
        // and skips while it is null.
        splashProgress.observeForever(Observer { integer ->
            progressBar?.progress = integer
        })
    }

    override fun beforeNextScreen() {

    }

    override fun toNextScreen() {
        // 跳转主界面 / 下个启动页
        val openedBefore = com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils.getBoolean(this, "IS_FIRST_OPEN", false)
        // A missing key reads as false, so the first launch stores true and opens the guide, and
        // every later launch finds true.
        if (!openedBefore) {
            com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils.putBoolean(this, "IS_FIRST_OPEN", true)
            IntentStarter.start(IntentStarter.from(this), GuideFragment::class.java)
        } else {
            val starter = IntentStarter.from(this)
            // CLEAR_TOP with SINGLE_TOP makes an existing MainActivity in the task receive this
            // intent, with the activities above it cleared, instead of a new copy being created.
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            starter.startActivity(MainActivity::class.java, null)
        }
    }

    override fun getPreloadAds(): List<AhzySplashActivity.PreloadAd> {
        return adConfigList
    }
}
