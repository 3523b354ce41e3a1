/*
 * Drives the home page, the poster designer, image generation and the details page from
 * MainActivity, with StandInServer answering both the SDK and the generation endpoint. Before each
 * test, the device storage is installed and the test waits for the SDK to start. After each test,
 * the process-wide ad switches and the reward outcome are reset. Helpers find views by their text,
 * open the ContainerActivity that an intent names, and pick the dialog a page shows. Generation
 * requests are counted from the start of each test. Membership, reward results and free turns
 * decide whether generate passes through a gate dialog or sends its request at once.
 */
package com.elnevio.designposter

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.bytedance.sdk.commonsdk.biz.proguard.paistart.PAISdkInstance
import com.bytedance.sdk.commonsdk.biz.proguard.record.RecordUtils
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.pai.PAISdk
import com.elnevio.designposter.databinding.DialogHomeVipBinding
import com.elnevio.designposter.databinding.DialogPosterBinding
import com.elnevio.designposter.databinding.FragmentDesignBinding
import com.elnevio.designposter.databinding.FragmentDetailsBinding
import com.elnevio.designposter.module.home.HomeFragment
import com.elnevio.designposter.module.home.design.DesignFragment
import com.elnevio.designposter.module.home.details.DetailsFragment
import com.elnevio.designposter.module.main.MainActivity
import com.elnevio.designposter.module.mine.vip.VipFragment
import com.elnevio.standin.StandInServer
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.ContainerActivity
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppPrefs
import com.welsalia.common.standin.MemberBackend
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.reward.RewardAdHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** Jobs A3 (home), A4 (designer and its gate), A5 (generation) and A6 (details) from MainActivity on. */
@RunWith(RobolectricTestRunner::class)
class HomeDesignTest {

    companion object {
        /**
         * Shared by every test in the class, so any route a test changes must be put back, as the
         * failed-generation test does in its finally block.
         */
        private val server = StandInServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.startAndConfigure()
            // Cleared after the server is configured, so this run's Application starts the SDK
            // against that server.
            PAISdkInstance::class.java.getDeclaredField("started").apply { isAccessible = true }
                .let { (it.get(null) as AtomicBoolean).set(false) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Every test generates or saves through the SDK and device storage, so both must be ready
     * before the test begins.
     */
    @Before
    fun sdkStarted() {
        DeviceStandIns.install()
        waitFor { PAISdk.isStartSuccess() }
    }

    /**
     * These values are static and would carry one test's ad settings and reward result into the
     * next test. A reward watched to the end is the state the other tests expect.
     */
    @After
    fun resetSwitches() {
        AdSwitchUtil.enabled = false
        AdSwitchUtil.switches.clear()
        RewardAdHelper.watchedToEnd = true
    }

    /**
     * Polls for up to twenty real seconds, idling the main looper each round, then asserts once
     * more so that a timeout fails the test instead of passing silently.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    /**
     * Depth-first with each root before its children, so texts and clickText search in layout
     * order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Finds the first TextView whose text matches exactly, then walks up from it to the nearest
     * view with a click listener, which may be the TextView itself. Either search throws if
     * nothing matches.
     */
    private fun clickText(root: View, text: String) = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        .let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

    /**
     * Idling after setup lets the fragment named by the intent be committed; single() fails unless
     * exactly one fragment of type T is present.
     */
    private inline fun <reified T : Fragment> open(intent: Intent): T {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        looper.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Dialogs from the child manager come first and the parent manager's follow them. last()
     * therefore picks the parent's newest dialog when the parent has one, and otherwise the
     * child's.
     */
    private fun dialog(host: Fragment): CommonBindDialog<*> =
        host.childFragmentManager.fragments.plus(host.parentFragmentManager.fragments)
            .filterIsInstance<CommonBindDialog<*>>().last()

    /** Home tab of MainActivity -> the designer card -> the designer page. */
    private fun openDesigner(): DesignFragment {
        // Tag "0" is the home tab. Clicking its start text records the ContainerActivity intent
        // that open() then builds.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        clickText(home.requireView(), "开始设计")
        return open(nextStarted())
    }

    /** One choice in each grid: style, lighting, composition, ratio. */
    private fun choose(design: DesignFragment, vararg rows: Int) {
        val b = design.getBinding() as FragmentDesignBinding
        // zip stops at the shorter list, so passing fewer rows than grids leaves the later grids
        // untouched. The second of idling before each click lets pending layout run; !! fails if
        // the row has no view holder yet.
        listOf(b.recyclerStyle, b.recyclerLight, b.recyclerLens, b.recyclerSize).zip(rows.toList()).forEach { (grid, row) ->
            looper.idleFor(Duration.ofSeconds(1))
            grid.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
    }

    private fun generate(design: DesignFragment) {
        clickText(design.requireView(), "立即生成")
        looper.idle()
    }

    private fun member() = MemberBackend.markPaidForTest(app, "0", null)

    /**
     * JUnit builds a new instance for each test, so this snapshot is taken as each test starts.
     * generations() therefore counts only that test's requests, even though the server keeps
     * requests from earlier tests.
     */
    private val generationsBefore = server.getReceived("/text2image/completions").size

    private fun generations() = server.getReceived("/text2image/completions").size - generationsBefore

    @Test
    fun homeOpensDesignerAndOffersMemberGoodToNonVip() {
        assertNotNull(openDesigner())
        // With ads enabled, a non-member's home page loads a member good and offers it in a
        // dialog.
        AdSwitchUtil.enabled = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        waitFor { home.viewModel.goodInfo.value != null }
        val offer = dialog(home).binding as DialogHomeVipBinding
        // After choosing cartoon and then buy, the Vip page opens with PAY_TYPE 1 and loads the
        // same good that home loaded.
        offer.cartoon.performClick()
        offer.buyOpen.performClick()
        val vip = nextStarted()
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals(1, vip.getIntExtra("PAY_TYPE", -1))
        assertEquals(home.viewModel.goodInfo.value, open<VipFragment>(vip).viewModel.goodInfo.value)

        // Once marked paid, the home page loads no good and shows no dialog, even after two
        // simulated seconds.
        member()
        val memberHome = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentByTag("0") as HomeFragment
        looper.idleFor(Duration.ofSeconds(2))
        assertNull(memberHome.viewModel.goodInfo.value)
        assertTrue(memberHome.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun designerKeepsOneChoicePerGridAndGatesGenerateForNonVip() {
        val design = openDesigner()
        val vm = design.viewModel
        // Style, lighting and composition offer nine items each; ratio offers five.
        assertEquals(listOf(9, 9, 9, 5), listOf(vm.styleList, vm.lightingList, vm.compositionList, vm.aspectRatioList).map { it.size })
        choose(design, 2, 0, 0, 0)
        // The second pass replaces the first in every grid. Style moves from row 2 to row 0 and
        // the others move from 0 to 1, and only the new rows stay selected.
        choose(design, 0, 1, 1, 1)
        val selected = listOf(vm.styleList.map { it.isSelect.get() }, vm.lightingList.map { it.isSelect.get() },
            vm.compositionList.map { it.isSelect.get() }, vm.aspectRatioList.map { it.isSelect.get() })
        assertEquals(listOf(listOf(0), listOf(1), listOf(1), listOf(1)), selected.map { l -> l.indices.filter { l[it] } })
        // A non-member's generate opens the gate showing three free turns and sends no request.
        generate(design)
        val gate = dialog(design).binding as DialogPosterBinding
        assertTrue(gate.dialogReward.text.toString().contains("免费次数剩余3次"))
        assertEquals(0, generations())
        gate.dialogVip.performClick()
        assertEquals(VipFragment::class.java.name, nextStarted().getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun generationSendsPromptOfFourChoicesStoresRecordAndOpensDetails() {
        member()
        val design = openDesigner()
        choose(design, 0, 1, 1, 1)
        generate(design)
        // Members skip the gate, so the request goes out straight away.
        assertNull(design.childFragmentManager.fragments.firstOrNull { it is CommonBindDialog<*> })
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // The prompt joins style, lighting, composition and ratio in that order, with the
        // separators exactly as the app writes them.
        assertEquals("羊毛毡, 柔光,焦点构图, 16:9", server.getReceived("/text2image/completions").last().params["prompt"])
        val record = RecordUtils.getRecordList(app).first()
        assertEquals(listOf("羊毛毡", "柔光", "焦点构图", "16:9"), listOf(record.imgStyle, record.imgLight, record.imgLens, record.imgSize))
        assertTrue(record.path.startsWith(server.baseUrl + StandInServer.IMAGE_PATH))
        // A member's generation uses no free turn, so the count stays at three.
        assertEquals(3, design.viewModel.freeCount.value)

        val details = open<DetailsFragment>(nextStarted())
        val cover = (details.getBinding() as FragmentDetailsBinding).ivCover
        val generated = URL(record.path).openStream().use(BitmapFactory::decodeStream)
        // GpuStandIn's capture returns the shown bitmap, so the cover must have the same size as
        // the generated image.
        assertEquals(generated.width to generated.height, cover.capture().let { it.width to it.height })
        assertTrue(texts(details.requireView()).containsAll(listOf("羊毛毡", "柔光", "焦点构图", "16:9")))
    }

    @Test
    fun generationAnsweredAfterTheDesignerIsLeftStillStoresTheRecord() {
        member()
        val design = openDesigner()
        choose(design, 0, 0, 0, 0)
        clickText(design.requireView(), "立即生成")
        // Removing the designer before the answer arrives checks that the record is still stored
        // without the page. One request is sent and no details page opens.
        design.parentFragmentManager.beginTransaction().remove(design).commitNow() // left before the answer
        waitFor { RecordUtils.getRecordList(app).isNotEmpty() }
        assertEquals(1, generations())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun failedGenerationShowsErrorToast() {
        @Suppress("UNCHECKED_CAST")
        val routes = StandInServer::class.java.getDeclaredField("routes").apply { isAccessible = true }
            .get(server) as MutableMap<String, StandInServer.Route>
        val path = StandInServer.API + "/text2image/completions"
        // The real handler is taken from the private routes map, read by reflection, so that
        // finally can restore it for later tests.
        val real = routes[path]!!
        // The endpoint now answers with status 500 and ret -500.
        server.route(path) { it.json(500, "{\"ret\":-500,\"msg\":\"busy\"}") }
        try {
            member()
            val design = openDesigner()
            choose(design, 0, 0, 0, 0)
            generate(design)
            waitFor { ShadowToast.getTextOfLatestToast() == "生成图片失败，请重试" }
            assertEquals(1, generations())
            // On failure, the loading dialog is closed and no page opens.
            assertFalse(design.loadingDialog!!.isShowing)
            assertNull(shadowOf(app).peekNextStartedActivity())
        } finally {
            server.route(path, real)
        }
    }

    @Test
    fun watchedRewardUsesOneFreeTurnKeptAcrossStartsAndGenerates() {
        // This switch makes the gate offer the reward ad.
        AdSwitchUtil.switches["watch_ad_inter"] = true
        val design = openDesigner()
        choose(design, 0, 0, 0, 0)
        generate(design)
        (dialog(design).binding as DialogPosterBinding).dialogWatchReward.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(1, generations())
        // Watching to the end spends one turn, from 3 to 2. A newly opened designer also reads 2,
        // so the count is stored beyond the page.
        assertEquals(2, design.viewModel.freeCount.value)
        assertEquals(2, openDesigner().viewModel.freeCount.value)
    }

    @Test
    fun earlyClosedRewardOnlyToastsAndKeepsCount() {
        AdSwitchUtil.switches["watch_ad_inter"] = true
        // A reward closed early shows a toast, spends no turn and sends nothing.
        RewardAdHelper.watchedToEnd = false
        val design = openDesigner()
        // No choices are needed for the gate to open.
        generate(design)
        (dialog(design).binding as DialogPosterBinding).dialogWatchReward.performClick()
        looper.idle()
        assertEquals("看完才能解锁哦~", ShadowToast.getTextOfLatestToast())
        assertEquals(3, design.viewModel.freeCount.value)
        assertEquals(0, generations())
    }

    @Test
    fun noFreeTurnLeftOnlyToasts() {
        // Storing FREE_GENERATED as 0 makes the gate show no turns left, and the reward button
        // then only shows a toast.
        AppPrefs.of(app).edit().putInt("FREE_GENERATED", 0).apply()
        val design = openDesigner()
        generate(design)
        val gate = dialog(design).binding as DialogPosterBinding
        assertTrue(gate.dialogReward.text.toString().contains("免费次数剩余0次"))
        gate.dialogWatchReward.performClick()
        assertEquals("免费次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(0, generations())
    }

    /** The details page as the generation opens it. */
    private fun openDetails(vip: Boolean): DetailsFragment {
        // Members go straight to details. Others pass the gate through the reward button, which
        // relies on watchedToEnd being true.
        if (vip) member()
        val design = openDesigner()
        choose(design, 0, 0, 0, 0)
        generate(design)
        if (!vip) (dialog(design).binding as DialogPosterBinding).dialogWatchReward.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return open(nextStarted())
    }

    @Test
    fun detailsReEditGoesBackAndSaveIsForMembersOnly() {
        val details = openDetails(vip = false)
        val b = details.getBinding() as FragmentDetailsBinding
        // A non-member's save opens the Vip page, and the re-edit button finishes the details
        // activity.
        b.save.performClick()
        assertEquals(VipFragment::class.java.name, nextStarted().getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        b.anew.performClick()
        assertTrue(details.requireActivity().isFinishing)
    }

    @Test
    fun memberSavesToAlbumAndToMyPosters() {
        val details = openDetails(vip = true)
        val b = details.getBinding() as FragmentDetailsBinding
        // The save dialog offers two targets. Saving to the album writes a non-empty file under
        // Pictures/Poster, and saving to My Posters stores one collect of type 1 whose file is
        // non-empty.
        b.save.performClick()
        looper.idle()
        clickText(dialog(details).requireView(), "保存到本地相册")
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast())
        assertEquals("Pictures/Poster" to true, DeviceStandIns.albumImages(app).single().let { it.first to (it.second.length() > 0) })
        b.save.performClick()
        looper.idle()
        clickText(dialog(details).requireView(), "保存到我的海报")
        assertEquals("已保存至我的海报", ShadowToast.getTextOfLatestToast())
        val poster = CollectStore.getCollects(app).single()
        assertEquals(1, poster.type)
        assertTrue(File(poster.path).length() > 0)
    }
}
