/*
 * Starts the app at SplashActivity and follows each activity it starts until MainActivity is
 * reached, then clicks every tab. Robolectric only records started activities, so next() idles,
 * pops the recorded intent and builds that activity itself. shoot() idles, draws the decor view
 * into a bitmap and writes a numbered PNG, plus a text file listing the visible texts. The counter
 * is shared by every shot, so the files sort in the order the screens were reached.
 */
package com.elnevio.designposter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnevio.designposter.module.main.MainActivity
import com.elnevio.designposter.module.splash.SplashActivity
import com.elnevio.standin.StandInServer
import com.welsalia.base.arch.ContainerActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app as Android starts it (the manifest's Application,
 * then the launcher activity) against the stand-ins, and writes each screen it reaches as a PNG
 * with the list of its visible texts under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /**
         * Shared by the whole class: started before the test and stopped after it.
         */
        private val server = StandInServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.startAndConfigure()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Taken from the screens.dir system property, defaulting to target/screens, and created if
     * missing.
     */
    private val out = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
    /**
     * Increases before every shot, giving each file name its two-digit order prefix.
     */
    private var count = 0

    @Test
    fun start() {
        DeviceStandIns.install()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shoot(activity, "splash")
        // the first start goes through the guide, a later one straight to Main
        while (activity !is MainActivity) {
            activity = next() ?: return
            // A ContainerActivity is named by its hosted fragment's simple class name (a.b.Page
            // gives Page); any other activity by its own class name.
            shoot(activity, activity.intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT)?.substringAfterLast('.') ?: activity.javaClass.simpleName)
            if (activity is ContainerActivity) {
                // Guide pages move on through btn_enter. The safe call skips pages that have no
                // such button.
                activity.findViewById<View>(R.id.btn_enter)?.performClick()
            }
        }
        // activity is smart-cast to MainActivity here, because the loop only exits on that type.
        val tabs = activity.mViewBinding.tabhost.tabWidget
        for (i in 0 until tabs.tabCount) {
            tabs.getChildTabViewAt(i).performClick()
            idle()
            shoot(activity, "main-tab$i")
        }
    }

    private fun idle() {
        // 50 steps of 100 ms: five seconds of virtual time for delayed work to run before a shot
        // or the next intent.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun next(): Activity? {
        idle()
        // Null when nothing was started, which ends start() without a failure.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        // The class is loaded by the component's name; asSubclass throws if it is not an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun shoot(activity: Activity, name: String) {
        idle()
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size while the decor view is
        // not laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Runs of other characters become "_": the third shot, named "main-tab0", is written as
        // 03-main_tab0.
        val base = String.format("%02d-%s", ++count, name.replace(Regex("[^A-Za-z0-9]+"), "_"))
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(view, texts)
        // One text per line, with a final newline.
        File(out, "$base.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("screen $base: ${activity.javaClass.simpleName} $texts")
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // Hidden views are skipped with their whole subtree, since isShown is also false under a
        // hidden ancestor.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
