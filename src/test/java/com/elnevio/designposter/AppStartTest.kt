/*
 * Drives the app from a fresh Robolectric Application through the splash, the guide and the main
 * tabs, checking which activity each step starts. One StandInServer, started once for the class,
 * answers the SDK's network calls. The SDK's static start flag is cleared so that this run's
 * Application starts the SDK again. Each test builds its activities with Robolectric, advances the
 * main looper by simulated time, and reads the intents the shadow Application recorded. Global
 * switches that a test sets are reset after it.
 */
package com.elnevio.designposter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.b6.InterstitialAdLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils
import com.elnevio.designposter.module.home.HomeFragment
import com.elnevio.designposter.module.main.MainActivity
import com.elnevio.designposter.module.mine.MineFragment
import com.elnevio.designposter.module.poster.MyPosterFragment
import com.elnevio.designposter.module.splash.SplashActivity
import com.elnevio.designposter.module.splash.guide.GuideFragment
import com.elnevio.designposter.module.tools.ToolsFragment
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.util.AdSwitchUtil
import com.bytedance.sdk.commonsdk.biz.proguard.paistart.PAISdkInstance
import com.bytedance.sdk.pai.PAISdk
import com.elnevio.standin.StandInServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** Jobs A1 (launch, guide) and A2 (main tabs) from the manifest's Application on. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /**
         * Shared by every test in the class; it runs from before the first test until after the
         * last.
         */
        private val server = StandInServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started before any test, so the Application that Robolectric builds for each test
            // can reach it when that Application starts the SDK.
            server.startAndConfigure()
            // the SDK's start flag is process state: this run's MyApplication starts it anew
            PAISdkInstance::class.java.getDeclaredField("started").apply { isAccessible = true }
                .let { (it.get(null) as AtomicBoolean).set(false) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Read through a getter because Robolectric gives each test its own Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * switchOpen is static, so without this reset the value set by the real-name test would carry
     * into later tests.
     */
    @After
    fun closeSwitch() {
        AdSwitchUtil.switchOpen = false
    }

    /**
     * setup() takes the activity to resumed. Two seconds of simulated main-looper time then let
     * the splash finish its progress and start the next activity; the first-start test checks this
     * through progress 100 and isFinishing.
     */
    private fun runSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return splash
    }

    /**
     * Removes and returns the oldest recorded start that has not been read yet, so each call
     * consumes one start; when none is left, the !! or property access that follows fails.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun appStartsSdkAgainstStandInServer() {
        // The SDK start finishes asynchronously, so this polls for up to twenty real seconds and
        // idles the main looper each round so that posted callbacks run.
        val end = System.currentTimeMillis() + 20000
        while (!PAISdk.isStartSuccess() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(PAISdk.isStartSuccess())
        // Exactly one settings request means the start reached StandInServer once.
        assertEquals(1, server.getReceived("/app/settings_v1").size)
    }

    @Test
    fun firstStartShowsSplashThenGuideWhoseEnterOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val bar = splash.findViewById<ProgressBar>(R.id.progress_bar)!!
        assertEquals(View.VISIBLE, bar.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(100, bar.progress)
        assertTrue(splash.isFinishing)

        // With no first-open flag stored, the splash starts the guide inside ContainerActivity.
        val guideIntent = nextStarted()
        assertEquals(ContainerActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(ContainerActivity::class.java, guideIntent).setup().get()
        assertTrue(guide.supportFragmentManager.fragments.single() is GuideFragment)
        guide.findViewById<View>(R.id.btn_enter)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun laterStartGoesStraightToMain() {
        // The first run stores IS_FIRST_OPEN and starts the guide. That intent is consumed on the
        // next line, so the intent checked afterwards is the second run's.
        runSplash()
        nextStarted()
        assertTrue(SpUtils.getBoolean(app, "IS_FIRST_OPEN", false))
        runSplash()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Masking with both flags checks that each one is set while still allowing other flags.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            intent.flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    @Test
    fun mainShowsFourTabsAndSwitchingRunsInterstitialThenShowsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mViewBinding.tabhost.tabWidget
        assertEquals(4, tabs.tabCount)
        val titles = (0 until 4).map { (tabs.getChildTabViewAt(it).findViewById<TextView>(R.id.tab_title)!!).text.toString() }
        assertEquals(listOf(R.string.home, R.string.category, R.string.like, R.string.mine).map(main::getString), titles)
        // Tab fragments are tagged by their index, so tag "0" is the home page shown at start.
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomeFragment)
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        val pages = listOf(ToolsFragment::class.java, MyPosterFragment::class.java, MineFragment::class.java)
        // For tabs 1 to 3, the count of shown interstitials is taken before each click. drop()
        // then leaves only the ads that this click caused, which must be exactly one tab_ad_inter.
        pages.forEachIndexed { i, page ->
            val shown = InterstitialAdLauncher.shown.size
            tabs.getChildTabViewAt(i + 1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("tab_ad_inter", InterstitialAdLauncher.shown.drop(shown).single())
            val fragment = main.supportFragmentManager.findFragmentByTag("${i + 1}")!!
            assertTrue(page.isInstance(fragment))
            assertTrue(fragment.isVisible)
        }
        // Returning to the home tab shows no interstitial, so the count must stay the same.
        val shown = InterstitialAdLauncher.shown.size
        tabs.getChildTabViewAt(0).performClick()
        assertEquals(shown, InterstitialAdLauncher.shown.size)
    }

    @Test
    fun realNameDialogShowsOnlyWhileSwitchOpenAndNotCertified() {
        // With the switch open and no certification stored, a DialogFragment appears once the
        // looper runs.
        AdSwitchUtil.switchOpen = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(main.supportFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment })

        // Once the certification flag is stored, a newly built MainActivity shows no dialog.
        SpUtils.putBoolean(app, "SUCCESSFUL_CERTIFICATION", true)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.supportFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment })
    }
}
