/*
 * Drives MainActivity's Mine tab and the VIP page under Robolectric, against a local server that
 * the companion starts once for the whole class. Robolectric only records the activities the app
 * starts, so each test pops the queued intent and builds the next activity itself, usually a
 * ContainerActivity whose EXTRA_FRAGMENT names the page. Helpers open Main, find views by their
 * exact text, tap the nearest clickable ancestor, and advance the main looper's virtual clock so
 * posted work runs. AdSwitchUtil's static switches are set before each test and cleared after it,
 * so no test inherits another's state. openVipPage signs in before it taps the card.
 */
package com.elnevio.designposter

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.findFragment
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils
import com.elnevio.designposter.module.main.MainActivity
import com.elnevio.designposter.module.mine.MineFragment
import com.elnevio.designposter.module.mine.vip.VipFragment
import com.elnevio.standin.StandInServer
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.CommonRepository
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceFragment
import com.welsalia.common.standin.MemberBackend
import com.welsalia.common.standin.SignInActivity
import com.welsalia.common.util.AdSwitchUtil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** Jobs A12 (Mine tab) and A13 (VIP page), from MainActivity's Mine tab on. */
@RunWith(RobolectricTestRunner::class)
class MineVipTest {
    /**
     * Shared by every test in the class: it starts before the first test and stops after the last.
     */
    companion object {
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
     * A getter, so each use reads the application of the running test, which Robolectric creates
     * anew for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun openVipSwitch() {
        // The switch is static and would outlive a test, so it is set here and cleared in
        // closeSwitches; every test therefore starts with the VIP card enabled.
        AdSwitchUtil.vipEnabled = true
    }

    @After
    fun closeSwitches() {
        // Both switches go back to false, because the tests set them.
        AdSwitchUtil.vipEnabled = false
        AdSwitchUtil.goodsSwitchOpen = false
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that time; with
     * 0 it runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens Main and its Mine tab, after [leaves] earlier visits to it and back to Home. */
    private fun openMine(leaves: Int = 0): View {
        // A fresh Main for every call, so a test that calls this twice gets two separate
        // activities.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mViewBinding.tabhost.tabWidget
        // Clicks alternate between tab 3 (Mine) and tab 0 (Home), always ending on Mine: leaves =
        // 2 gives 5 clicks on 3, 0, 3, 0, 3.
        repeat(leaves * 2 + 1) {
            tabs.getChildTabViewAt(if (it % 2 == 0) 3 else 0).performClick()
            idle(100)
        }
        // Main tags each tab's fragment with its index, so Mine's fragment is found under "3".
        return (main.supportFragmentManager.findFragmentByTag("3") as MineFragment).requireView()
    }

    private fun View.text(text: String): TextView? {
        // Depth first, parent before children, with an exact match on the whole text; returns null
        // when nothing matches.
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).text(text)?.let { return it }
        return null
    }

    /** Taps the nearest clickable view holding [text], after the click throttle's interval. */
    private fun View.tap(text: String) {
        // The 1000 ms advance clears the click throttle. The 100 ms afterwards lets the work the
        // click posts run before the caller asserts.
        idle(1000)
        var v: View = text(text)!!
        // Climbs from the matching text to the first ancestor that has a click listener, because
        // rows keep their listener on a container rather than on the text.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle(100)
    }

    /** Goods come from a background dispatcher: idles the main looper until [done] or 5 s. */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline, because work on the background dispatcher does not follow the
        // looper's virtual clock.
        val end = System.nanoTime() + 5_000_000_000L
        while (!done() && System.nanoTime() < end) {
            idle()
            // The short real sleep gives the background thread time between looper passes.
            Thread.sleep(10)
        }
    }

    /**
     * False both when no view has the text and when that view or one of its ancestors is hidden.
     */
    private fun View.shown(text: String) = text(text)?.isShown == true

    /**
     * The card is the grandparent of its title. The !! makes a missing title fail the test at
     * once.
     */
    private fun card(mine: View) = mine.text(app.getString(R.string.mine_vip_card_title))!!.parent.parent as View

    /**
     * Each call pops the next recorded start, so an intent can be read only once; null once the
     * queue is empty.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The fragment class name that ContainerActivity was asked to host, or null.
     */
    private fun startedPage(): String? = started()?.getStringExtra(ContainerActivity.EXTRA_FRAGMENT)

    private fun openVipPage(recreated: Boolean = false): Pair<ContainerActivity, VipFragment> {
        // Signs in first, so the card click opens the VIP page rather than the sign-in prompt that
        // vipCardSignsInThenOpensVipPageInOneTap covers.
        MemberBackend.login(app)
        val mine = openMine()
        idle(600)
        card(mine).performClick()
        // Built from the intent the card click started. With recreated, the activity is destroyed
        // and rebuilt, and its fragment is restored.
        val vip = Robolectric.buildActivity(ContainerActivity::class.java, started()).setup().apply { if (recreated) recreate() }.get()
        // single() fails unless the container holds exactly one fragment.
        val page = vip.supportFragmentManager.fragments.single() as VipFragment
        // The page counts as ready once a good is selected, which happens only after the goods
        // arrive.
        waitFor { page.viewModel.selectGood.value != null }
        return vip to page
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun a12MineTabShowsOfferAndRows() {
        // With the goods switch open, the card shows the offer line and a price of 88 that loads
        // in the background, hence the waitFor.
        AdSwitchUtil.goodsSwitchOpen = true
        val mine = openMine()
        assertTrue(card(mine).isShown)
        assertTrue(mine.shown(app.getString(R.string.mine_deal_left).trim()))
        waitFor { mine.shown("88") }
        assertTrue(mine.shown("88"))
        // A non-member has no VIP service row.
        assertFalse(mine.shown(app.getString(R.string.mine_vip_service)))

        mine.tap(app.getString(R.string.mine_privacy_list))
        assertEquals(PrivacyListFragment::class.java.name, startedPage())
        mine.tap(app.getString(R.string.mine_contact_us))
        // The contact row copies an address to the clipboard and confirms it with a toast.
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@elnevio.example.com", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", toast())
        mine.tap(app.getString(R.string.mine_feedback))
        val feedback = Robolectric.buildActivity(ContainerActivity::class.java, started()).setup().get().window.decorView
        ((feedback.text("提交")!!.parent as ViewGroup).getChildAt(0) as EditText).setText("想要更多海报风格")
        feedback.tap("提交")
        // MemberBackend keeps each feedback as a pair, whose second part is the text that was
        // sent.
        assertEquals("想要更多海报风格", MemberBackend.feedbacks.last().second)
        assertEquals("感谢您的反馈", toast())
        mine.tap(app.getString(R.string.mine_check_update))
        assertEquals("当前已是最新版本", toast())
    }

    @Test
    fun updateRowOffersANewerVersionAndOpensItsDownload() {
        // Set before Main is built so the update row reports a newer version; cleared in finally
        // so later tests see no update.
        System.setProperty("update.newest_version", "1.10")
        try {
            val mine = openMine()
            mine.tap("应用有更新")
            // The row starts a view intent whose data is the download for the advertised version.
            assertEquals("https://update.example/designposter-1.10.apk", started()!!.dataString)
        } finally {
            System.clearProperty("update.newest_version")
        }
    }

    @Test
    fun a13VipPageSelectsGoodPaysUnpaidAndOffersRetainOnBack() {
        val (vip, page) = openVipPage()
        val root = page.requireView()
        listOf("永久会员", "年度会员", "月度会员").forEach { assertTrue(root.shown(it)) }
        root.tap("年度会员")
        // Paying for the yearly good does not complete here: the page shows a toast, grants no VIP
        // and stays open.
        root.tap(app.getString(R.string.vip_pay_now))
        assertEquals("支付未完成", toast())
        assertFalse(CommonRepository.isVip(app))
        assertFalse(vip.isFinishing)

        // On an unpaid page, back does not close it but adds a retain dialog as the page's only
        // child fragment.
        vip.onBackPressedDispatcher.onBackPressed()
        idle(100)
        assertTrue(page.childFragmentManager.fragments.single() is CommonBindDialog<*>)
    }

    @Test
    fun cardShowsTypeExpiryAndServiceRowForMembersOnly() {
        // A paid member of type "1" whose expiry carries a time; the card shows only the date part
        // of it.
        MemberBackend.markPaidForTest(app, "1", "2099-05-06 00:00:00")
        val mine = openMine()
        assertTrue(mine.shown(app.getString(R.string.mine_member_year)))
        assertTrue(mine.shown("会员将于：2099-05-06到期"))
        // Members do not see the limited-offer line.
        assertFalse(mine.shown(app.getString(R.string.mine_deal_left).trim()))
        mine.tap(app.getString(R.string.mine_vip_service))
        assertEquals(AhzyVipServiceFragment::class.java.name, startedPage())

        // With VIP switched off, a fresh Main hides both the card and the service row, even for a
        // member.
        AdSwitchUtil.vipEnabled = false
        val hidden = openMine()
        assertFalse(card(hidden).isShown)
        assertFalse(hidden.shown(app.getString(R.string.mine_vip_service)))
    }

    /** hh, mm, ss of the card's offer countdown */
    private fun clock(mine: View) =
        (mine.text(":")!!.parent as ViewGroup).let { g -> listOf(1, 3, 5).map { (g.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun countdownTicksOncePerSecondAndKeepsItsCycle() {
        // Mine reopened twice in one Main still shows 00 hours and 29 minutes.
        val mine = openMine(leaves = 2)
        val (h, m, sec) = clock(mine)
        assertEquals(listOf("00", "29"), listOf(h, m))
        // Two seconds of virtual time take exactly two off the seconds field.
        idle(2000)
        assertEquals(sec.toInt() - 2, clock(mine)[2].toInt())

        // With the stored start 40 minutes back, the clock shows 00:19. This matches a repeating
        // 30-minute cycle: 40 mod 30 = 10 minutes gone, 20 left, shown as 19:ss.
        SpUtils.putLong(app, "sp_vip_count_down_start", System.currentTimeMillis() - 40 * 60 * 1000L)
        assertEquals(listOf("00", "19"), clock(openMine()).take(2))

        val page = openVipPage(recreated = true).second // its view model outlives the first page
        val left = page.viewModel.countDownMillis.value!!
        idle(2000)
        // The view model's countdown drops by exactly the 2000 virtual milliseconds that passed.
        assertEquals(left - 2000, page.viewModel.countDownMillis.value)
    }

    @Test
    fun vipCardSignsInThenOpensVipPageInOneTap() {
        val mine = openMine()
        // Signed out, tapping the card toasts a sign-in prompt and starts SignInActivity.
        mine.tap(app.getString(R.string.mine_vip_card_title))
        assertEquals("请登录后使用该功能~", toast())
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, started()).setup().get()
        // Hands SignInActivity's result code back to Main as the result of that start.
        shadowOf(mine.context as Activity).receiveResult(signIn.intent, shadowOf(signIn).resultCode, null)
        idle(100)
        assertTrue(CommonRepository.isLogin(app))
        assertFalse(CommonRepository.isVip(app))
        // After signing in, the same tap goes on to the VIP page with no second tap.
        assertEquals(VipFragment::class.java.name, startedPage())
        // No result-helper fragment is left behind under that tag.
        assertNull(mine.findFragment<MineFragment>().childFragmentManager.findFragmentByTag("loginActivityResultFragment"))
    }

    @Test
    fun selectingGoodKeepsOneSelectedAndPriceFollows() {
        val (_, page) = openVipPage()
        val wraps = page.viewModel.goodInfoList.value!!
        // The first good starts out selected.
        assertTrue(wraps[0].select.get())
        val root = page.requireView()
        root.tap("月度会员")
        // Tapping the third good leaves only that one selected.
        assertEquals(listOf(false, false, true), wraps.map { it.select.get() })
        // The price is the second child of the pay button's container, and it follows the selected
        // good.
        assertEquals("28", (root.text(app.getString(R.string.vip_pay_now))!!.parent as ViewGroup).let { (it.getChildAt(1) as TextView).text.toString() })
    }

    @Test
    fun memberPayingAgainByWechatStaysUnpaidMember() {
        // Already a member of type "3"; a failed WeChat payment leaves that type as it was.
        MemberBackend.markPaidForTest(app, "3", "2099-05-06 00:00:00")
        val (vip, page) = openVipPage()
        val root = page.requireView()
        root.tap("永久会员")
        root.tap(app.getString(R.string.vip_pay_wechat))
        val check = (root.text(app.getString(R.string.vip_pay_wechat))!!.parent as ViewGroup).getChildAt(0) as ImageView
        // createdFromResId shows that WeChat's check icon switched to the checked drawable.
        assertEquals(R.drawable.checked, shadowOf(check.drawable).createdFromResId)
        root.tap(app.getString(R.string.vip_pay_now))
        assertEquals("支付未完成", toast())
        assertEquals("3", CommonRepository.getUser(app)!!.mType)
        assertFalse(vip.isFinishing)
    }

    @Test
    fun retainDialogPaysUnpaidOrLetsTheUserLeave() {
        val (vip, page) = openVipPage()
        page.requireView().tap("月度会员")
        vip.onBackPressedDispatcher.onBackPressed()
        idle(100)
        val dialog = page.childFragmentManager.fragments.single() as CommonBindDialog<*>
        val view = dialog.requireView()
        assertTrue(view.shown("永久会员"))
        // The dialog's pay button selects the permanent good on the page behind it.
        view.findViewById<View>(R.id.dialog_pay)!!.performClick()
        assertEquals("永久会员", page.viewModel.selectGood.value!!.goodInfo.name)
        for (id in listOf(R.id.dialog_alipay, R.id.dialog_wechat)) {
            // Reset before each click, so the assertion sees only the toast that this click
            // produced.
            ShadowToast.reset()
            view.findViewById<View>(id)!!.performClick()
            idle(100)
            assertEquals("支付未完成", toast())
        }
        assertFalse(CommonRepository.isVip(app))
        // The leave button finishes the VIP activity.
        view.findViewById<View>(R.id.dialog_clean)!!.performClick()
        idle(100)
        assertTrue(vip.isFinishing)
    }
}
