/*
 * Drives the Tools tab, the image cut, black-and-white and colour-filter pages, and My posters
 * with its records, under Robolectric against a local server shared by the class. Robolectric only
 * records started activities, so tests pop each recorded intent and build a ContainerActivity that
 * hosts the named fragment. Album picks return by invoking the picker library's result listener
 * directly, and saves are checked through the album list and CollectStore. The last tests pin the
 * rules those flows rest on: which tool a pick page opens, how a refused permission or an empty
 * pick stops the flow, the VIP gate's branches, and the limits of the crop frame.
 */
package com.elnevio.designposter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.*
import android.os.*
import android.view.*
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.bytedance.sdk.commonsdk.biz.proguard.b6.InterstitialAdLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.bytedance.sdk.commonsdk.biz.proguard.tools.VipGuard
import com.elnevio.designposter.data.adapter.CollectAdapter
import com.elnevio.designposter.data.bean.*
import com.elnevio.designposter.databinding.*
import com.elnevio.designposter.module.collect.CollectFragment
import com.elnevio.designposter.module.home.design.DesignFragment
import com.elnevio.designposter.module.main.MainActivity
import com.elnevio.designposter.module.mine.vip.VipFragment
import com.elnevio.designposter.module.poster.*
import com.elnevio.designposter.module.tools.cutting.ImageCutFragment
import com.elnevio.designposter.module.tools.filter.FilterColorFragment
import com.elnevio.designposter.module.tools.toning.BWColorFragment
import com.elnevio.designposter.widget.ImageCutFrameView
import com.elnevio.standin.StandInServer
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.standin.MemberBackend
import com.welsalia.common.util.AdSwitchUtil
import jp.co.cyberagent.android.gpuimage.filter.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

/** Jobs A7-A11 (Tools tab, image cut, black-and-white, colour filter, My posters and records) from MainActivity on. */
@RunWith(RobolectricTestRunner::class)
class ToolsPostersTest {
    companion object {
        private val server = StandInServer()

        @BeforeClass @JvmStatic
        fun startServer() { server.startAndConfigure() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A getter, so it always reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The permission the album choice asks for.
     */
    private val readImages = Manifest.permission.READ_MEDIA_IMAGES

    /** the picker's double-tap guard is static: it would remember the clock of an earlier test */
    @Before
    fun resetPickerGuard() {
        DeviceStandIns.install()
        // The field is private and static, so it is set by reflection with a null receiver.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }
    }

    @After
    fun resetSwitch() { AdSwitchUtil.freeMode = false }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Each call consumes one recorded start.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
    /**
     * Asserts that no further start is queued.
     */
    private fun noneStarted() = assertNull(shadowOf(app).nextStartedActivity)
    private fun assertPage(intent: Intent, page: Class<*>) = assertEquals(page.name, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** opens the page the app started last (a fragment in ContainerActivity) */
    private inline fun <reified F : Fragment> openPage(): F {
        // Checks that the intent targets F before building its container.
        val intent = nextStarted().also { assertPage(it, F::class.java) }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        // The container holds exactly that one fragment.
        return activity.supportFragmentManager.fragments.single() as F
    }

    /**
     * Tab indexes as the tests use them: 1 is Tools, 2 is My posters; each fragment is tagged with
     * its index.
     */
    private fun tab(index: Int): Fragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabhost.tabWidget.getChildTabViewAt(index).performClick()
        idle()
        return main.supportFragmentManager.findFragmentByTag("$index")!!
    }

    private fun lastDialog(activity: FragmentActivity): CommonBindDialog<*> {
        idle()
        // The most recently added CommonBindDialog, which is the one just opened.
        return activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().last()
    }

    /** the album / my posters dialog: picks the first (album) or second choice (later than the picker's double-tap guard) */
    private fun choose(activity: FragmentActivity, album: Boolean) {
        // The cast fails when the newest dialog is not the picture-source choice.
        idle(700)
        (lastDialog(activity).binding as DialogSelectPicBinding).let { if (album) it.tv1 else it.tv2 }.performClick()
    }

    /**
     * A fresh 40×30 PNG in the cache directory, overwriting any file of the same name.
     */
    private fun imageFile(name: String = "pick.png") = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Lays the list out off screen at 640×1200 so view holders exist; the position must fall
        // in the laid-out part.
        list.measure(exactly(640), exactly(1200))
        list.layout(0, 0, 640, 1200)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** save dialog of a tool page: album then my posters, with the toasts they show */
    private fun saveBoth(page: Fragment, save: View, albumToast: String) {
        // Expects an empty album and no saved posters beforehand, because each check uses
        // single().
        save.performClick()
        choose(page.requireActivity(), album = true)
        assertEquals(albumToast, toast())
        assertTrue(DeviceStandIns.albumImages(app).single().second.length() > 0)
        save.performClick()
        choose(page.requireActivity(), album = false)
        assertEquals("已保存至我的海报", toast())
        assertTrue(File(CollectStore.getCollects(app).single().path).length() > 0)
    }

    @Test
    fun a7_toolCardsPickFromAlbumOrMyPostersThenOpenTheTool() {
        val saved = imageFile("saved.png").path
        // Points at a real file, so the pick page has an item to list.
        CollectStore.addCollect(app, CollectData(saved, 1L, "1970-01-01"))
        shadowOf(app).grantPermissions(readImages)
        val tools = tab(1)
        val cards = tools.requireView() as ViewGroup
        listOf(ImageCutFragment::class.java, BWColorFragment::class.java, FilterColorFragment::class.java).forEachIndexed { i, tool ->
            // album: permission (granted), the picker; its result opens the tool with the picked path
            cards.getChildAt(i + 1).performClick()
            choose(tools.requireActivity(), album = true)
            // The album choice, with the permission granted, starts the picker's own activity.
            assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextStarted().component!!.className)
            val picked = LocalMedia().apply { path = "/sdcard/DCIM/a$i.jpg" }
            // Calls the picker's listener as if the user had picked one image.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
            nextStarted().let { assertPage(it, tool); assertEquals(picked.path, it.getStringExtra("intent_path")) }

            // my posters: the pick page lists the saved poster; its item opens the tool and the page closes
            cards.getChildAt(i + 1).performClick()
            choose(tools.requireActivity(), album = false)
            val collect = openPage<CollectFragment>()
            item(collect.getBinding().recyclerView, 0).performClick()
            nextStarted().let { assertPage(it, tool); assertEquals(saved, it.getStringExtra("intent_path")) }
            // The pick page closes once it has opened the tool.
            assertTrue(collect.requireActivity().isFinishing)
        }
    }

    @Test
    fun a8_imageCutDragsFrameCutsAndSavesToAlbumAndMyPosters() {
        ImageCutFragment.start(app, imageFile().path)
        val page = openPage<ImageCutFragment>()
        val binding = page.getBinding() as FragmentImageCutBinding
        // The pair is the frame's top and its height.
        val (top, height) = binding.cutView.getCutParams()
        // Dragging from the middle of the frame moves it without resizing, so the top shifts by
        // 40.
        drag(binding.cutView, top + height / 2, 40f)
        assertEquals(top + 40f, binding.cutView.getCutParams().first, 0.01f)
        binding.ivSure.performClick()
        assertEquals(View.GONE, binding.cutView.visibility)
        // The cut keeps the screen width and the frame's height.
        assertEquals(page.resources.displayMetrics.widthPixels to height.toInt(), page.cutBitmap!!.let { it.width to it.height })

        binding.save.performClick()
        choose(page.requireActivity(), album = true)
        assertEquals("已保存至相册", toast())
        assertEquals("Pictures/Poster", DeviceStandIns.albumImages(app).single().first)
        assertEquals(View.VISIBLE to null, binding.cutView.visibility to page.cutBitmap) // a save resets the page
        binding.ivSure.performClick()
        // A plain file where the posters folder would go makes the My posters save fail and add no
        // record; deleting it lets the next save succeed.
        val posterDir = File(app.cacheDir, "my_dir").apply { writeText("not a folder") }
        binding.save.performClick()
        choose(page.requireActivity(), album = false)
        assertEquals("保存失败", toast())
        assertTrue(CollectStore.getCollects(app).isEmpty())
        posterDir.delete()
        binding.save.performClick()
        choose(page.requireActivity(), album = false)
        assertEquals("已保存至我的海报", toast())
        assertTrue(File(CollectStore.getCollects(app).single().path).length() > 0)
    }

    @Test
    fun a9_blackAndWhiteTonesAndSavesBehindVipGate() {
        BWColorFragment.Starter.launch(app, imageFile().path)
        val page = openPage<BWColorFragment>()
        val binding = page.getBinding() as FragmentBwColorBinding
        // A non-null capture shows that the image loaded.
        assertNotNull(binding.ivCover.capture())
        binding.chromatically.performClick()
        // The tone button appends a grayscale filter as the last filter of the group.
        assertTrue((binding.ivCover.filter as GPUImageFilterGroup).filters.last() is GPUImageGrayscaleFilter)
        binding.save.performClick()
        // A non-member's save opens the VIP page instead.
        assertPage(nextStarted(), VipFragment::class.java)

        // Type "0" with no expiry already passes the gate.
        MemberBackend.markPaidForTest(app, "0", null)
        saveBoth(page, binding.save, "已保存至相册")
    }

    @Test
    fun a10_colourFilterItemsAndSaveAreBehindVipGate() {
        FilterColorFragment.start(app, imageFile().path)
        var binding = openPage<FilterColorFragment>().getBinding() as FragmentFilterColorBinding
        // Opening the page shows the tools interstitial.
        assertEquals("tools_ad_inter", InterstitialAdLauncher.shown.last())
        // For non-members the second item carries the VIP mark; tapping it opens the VIP page and
        // applies no filter.
        assertEquals(View.VISIBLE, binding.selectView2.binding.icVipSign.visibility)
        binding.selectView2.binding.contentPanel.performClick()
        assertPage(nextStarted(), VipFragment::class.java)
        assertNull(binding.ivCover.filter)
        binding.save.performClick()
        assertPage(nextStarted(), VipFragment::class.java)

        MemberBackend.markPaidForTest(app, "0", null)
        FilterColorFragment.start(app, imageFile().path)
        val page = openPage<FilterColorFragment>()
        binding = page.getBinding() as FragmentFilterColorBinding
        val items = binding.run { listOf(selectView1, selectView2, selectView3, selectView4, selectView5) }
        // Members see no VIP marks.
        assertTrue(items.all { it.binding.icVipSign.visibility == View.GONE })
        items[0].binding.contentPanel.performClick()
        items[1].binding.contentPanel.performClick()
        // Tapping item 0 and then item 1 leaves only item 1 selected.
        assertEquals(listOf(false, true, false, false, false), items.map { it.binding.ivColor.isSelected })
        assertTrue((binding.ivCover.filter as GPUImageFilterGroup).filters.last() is GPUImageLookupFilter)
        items[4].binding.contentPanel.performClick()
        // Item 5 also ends the chain with a lookup filter.
        assertTrue((binding.ivCover.filter as GPUImageFilterGroup).filters.last() is GPUImageLookupFilter)
        items[1].binding.contentPanel.performClick()
        // This page's album toast differs from the cut page's.
        saveBoth(page, binding.save, "照片已保存至相册")
    }

    @Test
    fun a11_myPostersNewestFirstBigImageAndRecordsWithCreateAgain() {
        CollectStore.addCollect(app, CollectData("/posters/old.jpg", 1L, "1970-01-01"))
        // The entry with the higher time, 2, should list first.
        CollectStore.addCollect(app, CollectData("/posters/new.jpg", 2L, "1970-01-01"))
        val records = listOf(RecordData("http://127.0.0.1/r2.png", 2L, "新"), RecordData("http://127.0.0.1/r1.png", 1L, "旧"))
        // Records are stored as JSON under sp_record; commit() writes them before the tab reads
        // them.
        CollectStore.getPreferences(app).edit().putString("sp_record", Gson().toJson(records)).commit()

        val posters = tab(2) as MyPosterFragment
        val binding = posters.getBinding() as FragmentMyPosterBinding
        // The ad slot is a native ad view.
        assertTrue(binding.adContainer is ATNativeAdView)
        assertEquals(listOf("/posters/new.jpg", "/posters/old.jpg"), (binding.recyclerView.adapter as CollectAdapter).items.map { it.path })
        // Position 1, the older poster, opens the big-image dialog.
        item(binding.recyclerView, 1).performClick()
        assertTrue(lastDialog(posters.requireActivity()).binding is DialogBigImageBinding)

        // the records button: list, item -> big image, "create again" -> designer
        ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The count before the page opens, so only the record page's own interstitial is checked.
        val shown = InterstitialAdLauncher.shown.size
        val recordPage = openPage<RecordFragment>()
        assertEquals("record_ad_inter", InterstitialAdLauncher.shown.drop(shown).single())
        val row = item((recordPage.getBinding() as FragmentRecordBinding).recyclerView, 0)
        // The record with the higher time comes first.
        assertEquals("新", row.findViewById<TextView>(R.id.record_title)!!.text.toString())
        row.performClick()
        assertTrue(lastDialog(recordPage.requireActivity()).binding is DialogBigImageBinding)
        // "Create again" opens the designer page.
        row.findViewById<View>(R.id.record_anew)!!.performClick()
        assertPage(nextStarted(), DesignFragment::class.java)
    }

    // ---- rules the jobs rest on ----

    @Test
    fun pickPageOpensTheToolOfItsComeTypeAndAlwaysCloses() {
        CollectStore.addCollect(app, CollectData("/p.jpg", 1L, ""))
        // Come types 0, 1 and 2 map to their tools; 7 maps to none, so nothing starts.
        val tools = mapOf(0 to FilterColorFragment::class.java, 1 to ImageCutFragment::class.java, 2 to BWColorFragment::class.java, 7 to null)
        for ((type, tool) in tools) {
            CollectFragment.start(type, app)
            val page = openPage<CollectFragment>()
            item(page.getBinding().recyclerView, 0).performClick()
            if (tool == null) noneStarted() else assertPage(nextStarted(), tool)
            // The page closes whether a tool opened or not.
            assertTrue(page.requireActivity().isFinishing)
        }
    }

    @Test
    fun albumPathStopsOnRefusedPermissionOrEmptyPick() {
        val tools = tab(1)
        val activity = tools.requireActivity()
        val card = (tools.requireView() as ViewGroup).getChildAt(1)
        // With the rationale flag set, the denial below shows the explanatory toast.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(readImages, true)
        card.performClick()
        choose(activity, album = true)
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(readImages), asked.requestedPermissions.toList())
        // The denial is delivered by hand, since no user answers the request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("需要存储空间权限才能使用滤镜调色功能", toast())
        // The permission request itself is recorded as a started intent; nothing after it, so the
        // picker never opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().action)
        noneStarted()

        shadowOf(app).grantPermissions(readImages)
        card.performClick()
        choose(activity, album = true)
        nextStarted()
        // An empty pick toasts and opens nothing.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf())
        assertEquals("请选择照片", toast())
        noneStarted()
    }

    @Test
    fun vipGateRunsForMembersAndFreeModeElseTheOtherBranchOrTheVipPage() {
        val ran = mutableListOf<String>()
        // Neither a member nor in free mode, the call runs the other branch. With no other branch,
        // as on the next line, it opens the VIP page.
        VipGuard.checkVipOrRun(app, { ran += "vip" }, { ran += "other" })
        VipGuard.checkVipOrRun(app, { ran += "vip" }, null)
        assertPage(nextStarted(), VipFragment::class.java)
        AdSwitchUtil.freeMode = true
        // Free mode runs the first branch without membership.
        VipGuard.checkVipOrRun(app, { ran += "free" }, { ran += "other" })
        AdSwitchUtil.freeMode = false
        MemberBackend.markPaidForTest(app, "1", "2099-01-01 00:00:00")
        // A paid member also runs the first branch.
        VipGuard.checkVipOrRun(app, { ran += "member" }, { ran += "other" })
        assertEquals(listOf("other", "free", "member"), ran)
    }

    @Test
    fun cutFrameStartsCentredMovesResizesAndKeepsItsLimits() {
        val frame = ImageCutFrameView(app)
        // Measured at 300×600. The frame starts at the minimum height of 100 dp, centred: at
        // density 1 that is 100 px high with its top at 250.
        frame.measure(exactly(300), exactly(600))
        val min = 100 * app.resources.displayMetrics.density
        val top = 300f - min / 2
        assertEquals(top to min, frame.getCutParams())
        drag(frame, top + min / 2, -50f)             // inside: moves, same height
        assertEquals(top - 50f to min, frame.getCutParams())
        drag(frame, top - 50f, -30f)                 // on the top edge: grows upwards
        assertEquals(top - 80f to min + 30f, frame.getCutParams())
        drag(frame, top - 80f + min + 30f, 20f)      // on the bottom edge: grows downwards
        val grown = top - 80f to min + 50f
        assertEquals(grown, frame.getCutParams())
        drag(frame, top - 80f, min)                  // top edge down past the minimum height: refused
        drag(frame, top, -1000f)                     // moved above the view: refused
        drag(frame, 5f, 100f)                        // touch outside the frame: ignored
        // None of the last three drags changed the frame.
        assertEquals(grown, frame.getCutParams())
    }

    private fun drag(view: View, y: Float, dy: Float) {
        // One timestamp is shared by the whole gesture.
        val t = SystemClock.uptimeMillis()
        // Down at y, then move and up at y + dy, all at x 10; each event is recycled after it is
        // dispatched.
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy).forEach { (action, at) ->
            MotionEvent.obtain(t, t, action, 10f, at, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }
}
