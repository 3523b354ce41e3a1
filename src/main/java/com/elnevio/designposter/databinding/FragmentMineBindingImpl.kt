/*
 * Binds the mine screen layout to a MineFragment (the page) and a MineViewModel. It pushes their
 * LiveData into the member card, the countdown, the price text and five included mine_item rows.
 * Changes arrive as dirty bits: the setters and onFieldChange OR bits into mDirtyFlags under the
 * lock, and requestRebind schedules executeBindings. That pass takes and clears the flags, then
 * refreshes only the views whose bits are set. Each click listener is a small reusable class that
 * holds the page; executeBindings hands it the current page, and on a tap it navigates, starts
 * login or copies the contact email.
 */
package com.elnevio.designposter.databinding

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.CheckUpdateTask
import com.welsalia.common.module.mine.LoginSuccessCallback
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceFragment
import com.welsalia.common.module.wechatlogin.LoginLaunchTask
import com.welsalia.common.util.AdSwitchUtil
import com.bytedance.sdk.commonsdk.biz.proguard.a4.DebugFlag
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.bytedance.sdk.commonsdk.biz.proguard.xe.BasicBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.xe.CountDownTextAdapter
import com.elnevio.designposter.BR
import com.elnevio.designposter.R
import com.elnevio.designposter.module.mine.MineFragment
import com.elnevio.designposter.module.mine.MineViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentMineBindingImpl : FragmentMineBinding {
    /**
     * Bits of pending work. Bits 0x1 to 0x10 mark LiveData changes (update flag, good info,
     * countdown, user, user time), 0x20 a new page, 0x40 a new view model and 0x80 a full refresh.
     * The field is guarded by synchronized(this) because setters may run on another thread than
     * the bind pass. The starting -1 is overwritten when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L

    private val mboundView11: LinearLayout
    /**
     * Bindings of the included mine_item rows. Per sIncludes, slots 13 to 16 sit inside
     * mboundView11 and slot 17 sits inside mboundView12.
     */
    private val mboundView111: MineItemBinding
    private val mboundView112: MineItemBinding
    private val mboundView113: MineItemBinding
    private val mboundView114: MineItemBinding

    private val mboundView12: LinearLayout
    private val mboundView121: MineItemBinding

    private val mboundView2: LinearLayout

    private val mboundView3: TextView
    private val mboundView1: FrameLayout

    private val mboundView4: TextView
    private val mboundView5: TextView

    private val mboundView6: LinearLayout
    private val mboundView7: TextView

    private val mboundView8: LinearLayout

    private val mboundView9: TextView

    private val mboundView0: RelativeLayout

    private val mboundView10: TextView

    /**
     * Listener instances are kept across passes, so a new page only changes their target and no
     * new objects are made.
     */
    private var mPageOnClickVipServiceAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    /**
     * mapBindings walks the root for 18 slots and uses sIncludes to build the child row bindings,
     * then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
    )

    /**
     * The 5 passed to super is the number of observable local fields. It matches ids 0 to 4, which
     * onFieldChange and updateLiveDataRegistration use.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(bindingComponent, root, 5) {
        mboundView0 = bindings[0] as RelativeLayout
        // Each view's layout tag, used by mapBindings to find the view, is cleared once the view
        // is stored.
        mboundView0.tag = null
        mboundView1 = bindings[1] as FrameLayout
        mboundView1.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.tag = null
        mboundView111 = bindings[13] as MineItemBinding
        // Registers the included row as a child binding of this one.
        setContainedBinding(mboundView111)
        mboundView112 = bindings[14] as MineItemBinding
        setContainedBinding(mboundView112)
        mboundView113 = bindings[15] as MineItemBinding
        setContainedBinding(mboundView113)
        mboundView114 = bindings[16] as MineItemBinding
        setContainedBinding(mboundView114)
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        mboundView121 = bindings[17] as MineItemBinding
        setContainedBinding(mboundView121)
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Every mask tested directly on the flags in
            // executeBindings contains 0x80, so this bit alone makes every group recompute.
            mDirtyFlags = 0x80L
        }
        // The rows are invalidated too, because their own pass draws the icons, titles and descs
        // set on them.
        mboundView111.invalidateAll()
        mboundView112.invalidateAll()
        mboundView113.invalidateAll()
        mboundView114.invalidateAll()
        mboundView121.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        // Bindings are pending while this binding or any included row still has unapplied changes.
        return mboundView111.hasPendingBindings() || mboundView112.hasPendingBindings() || mboundView113.hasPendingBindings()
                || mboundView114.hasPendingBindings() || mboundView121.hasPendingBindings()
    }

    override fun onFieldChange(
        localFieldId: Int, variable: Any, variableId: Int
    ): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the update flag, 1 good info, 2 countdown, 3 user and 4 user time. Unknown ids return
        // false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsNeedUpdate(
                    variable as MutableLiveData<Boolean>, variableId
                )
            }
            1 -> {
                return onChangeViewModelGoodInfo(
                    variable as MutableLiveData<GoodInfo>, variableId
                )
            }
            2 -> {
                return onChangeViewModelOCountDown(
                    variable as MutableLiveData<Long>, variableId
                )
            }
            3 -> {
                return onChangeViewModelOUser(variable as MutableLiveData<User>, variableId)
            }
            4 -> {
                return onChangeViewModelMUserTime(
                    variable as MutableLiveData<Long>, variableId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelOIsNeedUpdate(
        viewModelOIsNeedUpdate: MutableLiveData<Boolean>, fieldId: Int
    ): Boolean {
        // Only BR._all, meaning the LiveData value changed, is handled. It sets bit 0x1, and
        // returning true tells the base class to schedule a rebind.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelGoodInfo(
        viewModelGoodInfo: MutableLiveData<GoodInfo>, fieldId: Int
    ): Boolean {
        // Sets bit 0x2, which only the price group (mask 0xc2) reads.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOCountDown(
        viewModelOCountDown: MutableLiveData<Long>, fieldId: Int
    ): Boolean {
        // Sets bit 0x4, which only the countdown group (mask 0xc4) reads.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOUser(
        viewModelOUser: MutableLiveData<User>, fieldId: Int
    ): Boolean {
        // Sets bit 0x8, which reaches both the card group (mask 0xc8) and the expiry group (mask
        // 0xd8).
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMUserTime(
        viewModelMUserTime: MutableLiveData<Long>, fieldId: Int
    ): Boolean {
        // Bit 0x10 appears only in mask 0xd8. A change in user time therefore redraws the expiry
        // line but not the card background or visibility.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Forwarded to each included row so that its LiveData follows the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView111.setLifecycleOwner(lifecycleOwner)
        mboundView112.setLifecycleOwner(lifecycleOwner)
        mboundView113.setLifecycleOwner(lifecycleOwner)
        mboundView114.setLifecycleOwner(lifecycleOwner)
        mboundView121.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 25 and 30 are the same ids that setPage and setViewModel pass to notifyPropertyChanged. Any
     * other id returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            setPage(variable as MineFragment?)
        } else if (30 == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x20 so that the next pass reattaches every click listener to the new page.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Sets 0x40, which every LiveData mask contains. A new view model therefore re-registers all
     * five observers and rereads their values.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and zeroed inside the lock. A change arriving during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        var pageOnClickPrivacyList: OnClickListenerImpl1? = null
        var pageOnClickVip: OnClickListenerImpl2? = null
        var pageOnClickContact: OnClickListenerImpl3? = null
        var pageOnClickFeedback: OnClickListenerImpl4? = null
        var pageOnClickUpdate: OnClickListenerImpl5? = null
        var pageOnClickVipService: OnClickListenerImpl? = null
        // Mask 0xa0 covers a page change or a full refresh. With a null page, all six listeners
        // stay null, and the later setOnClick calls clear the handlers.
        if ((dirtyFlags and 0xa0L) != 0L && page != null) {
            var vipServiceListener = mPageOnClickVipServiceAndroidViewViewOnClickListener
            if (vipServiceListener == null) {
                vipServiceListener = OnClickListenerImpl()
                mPageOnClickVipServiceAndroidViewViewOnClickListener = vipServiceListener
            }
            // setValue returns the cached instance, now aimed at the page, and that instance is
            // what the views receive.
            pageOnClickVipService = vipServiceListener.setValue(page)
            var privacyListListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListListener == null) {
                privacyListListener = OnClickListenerImpl1()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListListener
            }
            pageOnClickPrivacyList = privacyListListener.setValue(page)
            var vipListener = mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = OnClickListenerImpl2()
                mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            pageOnClickVip = vipListener.setValue(page)
            var contactListener = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl3()
                mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            pageOnClickContact = contactListener.setValue(page)
            var feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl4()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            pageOnClickFeedback = feedbackListener.setValue(page)
            var updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl5()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            pageOnClickUpdate = updateListener.setValue(page)
        }
        // The store email is read only on a full refresh and shown as the desc of the second row.
        val storeEmail: String? = if ((dirtyFlags and 0x80L) != 0L) StoreType.ERMA.email else null
        if ((dirtyFlags and 0xc8L) != 0L) {
            dirtyFlags = dirtyFlags or if (AdSwitchUtil.isVipEnabled()) 0x200L else 0x100L
        }
        var isNeedUpdate = false
        var user: User? = null
        var notMember = false
        var reducedSwitch: Boolean? = null
        var goodInfo: GoodInfo? = null
        var userTime = 0L
        var isMember = false
        var vipCardBackground: Drawable? = null
        var countDown = 0L
        // Mask 0xdf is every bit except the page bit. A page-only change (0x20) skips all LiveData
        // reads, and the defaults above stay as they are.
        if ((dirtyFlags and 0xdfL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                // A null viewModel gives a null LiveData. updateLiveDataRegistration with null
                // drops the old observer, and safeUnbox turns null into false.
                val isNeedUpdateData: LiveData<Boolean>? = viewModel?.oIsNeedUpdate
                updateLiveDataRegistration(0, isNeedUpdateData)
                isNeedUpdate = ViewDataBinding.safeUnbox(isNeedUpdateData?.value)
                // Bit 0x1000 marks that no update is pending, which selects the plain version text
                // below.
                dirtyFlags = dirtyFlags or if (isNeedUpdate) 0x2000L else 0x1000L
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val goodInfoData: LiveData<GoodInfo>? = viewModel?.goodInfo
                updateLiveDataRegistration(1, goodInfoData)
                goodInfo = goodInfoData?.value
                // reducedSwitch comes from the same GoodInfo and goes to the price adapter with
                // it. A null goodInfo gives null for both.
                reducedSwitch = goodInfo?.reducedSwitch
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val countDownData: LiveData<Long>? = viewModel?.oCountDown
                updateLiveDataRegistration(2, countDownData)
                countDown = ViewDataBinding.safeUnbox(countDownData?.value)
            }
            if ((dirtyFlags and 0xd8L) != 0L) {
                val userData: LiveData<User>? = viewModel?.oUser
                val userTimeData: LiveData<Long>? = viewModel?.mUserTime
                // User and user time are registered together because the expiry text needs both. A
                // change in either one (0x8 or 0x10) enters this block.
                updateLiveDataRegistration(3, userData)
                updateLiveDataRegistration(4, userTimeData)
                user = userData?.value
                val userTimeValue = userTimeData?.value
                // A null user, or a null view model, counts as a non-member.
                isMember = user?.mStatus ?: false
                if ((dirtyFlags and 0xc8L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isMember) 0x800L else 0x400L
                }
                if ((dirtyFlags and 0xd8L) != 0L) {
                    // 0x8000 marks a member, which lets mType be read below. Non-members get
                    // 0x4000 and end with an empty memberType.
                    dirtyFlags = dirtyFlags or if (isMember) 0x8000L else 0x4000L
                }
                // A null user time unboxes to 0.
                userTime = ViewDataBinding.safeUnbox(userTimeValue)
                if ((dirtyFlags and 0xc8L) != 0L) {
                    notMember = !isMember
                    // member and non-member cards use different backgrounds
                    vipCardBackground = AppCompatResources.getDrawable(
                        mboundView1.context, if (isMember) 2131165911 else 2131165910
                    )
                }
            }
        }
        val vipFlags = dirtyFlags and 0xc8L
        var showVipService = false
        if (vipFlags != 0L) {
            // The VIP service row shows only when the VIP switch is on and the user is a member.
            showVipService = if (AdSwitchUtil.isVipEnabled()) isMember else false
        }
        var memberType: String? = null
        // mType is read only for members. For example, a member with mType "2" gives memberType
        // "2".
        if ((dirtyFlags and 0x8000L) != 0L && user != null) {
            memberType = user.mType
        }
        var versionText: String? = null
        if ((dirtyFlags and 0x1000L) != 0L) {
            // Used when no update is pending: "v" joined with versionName, so "1.2" gives "v1.2".
            versionText = com.bytedance.sdk.commonsdk.biz.proguard.c0.StringConcat.concat("v", viewModel?.versionName)
        }
        val updateFlags = dirtyFlags and 0xc1L
        // A pending update replaces the version text with the fixed notice. Outside this mask
        // versionText becomes null, but setDesc below runs under the same mask, so the row keeps
        // its old desc.
        if (updateFlags != 0L) {
            if (isNeedUpdate) {
                versionText = "\u5e94\u7528\u6709\u66f4\u65b0"
            }
        } else {
            versionText = null
        }
        val userFlags = dirtyFlags and 0xd8L
        if (userFlags != 0L) {
            if (!isMember) {
                // Non-members get an empty type, which skips both the type label and the expiry
                // text below.
                memberType = ""
            }
        } else {
            memberType = null
        }
        if (vipFlags != 0L) {
            // Under mask 0xc8 this sets the card background and the visibility of several parts.
            // The service row shows for VIP members, mboundView2 and mboundView6 for non-members,
            // and mboundView8 for members.
            ViewBindingAdapter.setBackground(mboundView1, vipCardBackground)
            BasicBindingAdapter.setVisible(mboundView12, showVipService)
            BasicBindingAdapter.setVisible(mboundView2, notMember)
            BasicBindingAdapter.setVisible(mboundView6, notMember)
            BasicBindingAdapter.setVisible(mboundView8, isMember)
            val typeTextView = mboundView9
            val typeId: String = memberType ?: ""
            // Only type ids "0" to "3" map to labels. Any other value leaves the previous text in
            // place.
            if (typeId.isNotEmpty()) {
                when (typeId) {
                    "0" -> typeTextView.text = typeTextView.context.getString(2131821480)
                    "1" -> typeTextView.text = typeTextView.context.getString(2131821482)
                    "2" -> typeTextView.text = typeTextView.context.getString(2131821483)
                    "3" -> typeTextView.text = typeTextView.context.getString(2131821484)
                }
            }
        }
        if ((dirtyFlags and 0x80L) != 0L) {
            // Card visibility follows the VIP switch but is checked again only on a full refresh,
            // unlike the other card fields.
            BasicBindingAdapter.setVisible(mboundView1, AdSwitchUtil.isVipEnabled())
            // Icons and titles for the rows come from resources once, on a full refresh. Here only
            // the second row gets a desc (the store email); the fourth row's desc comes from
            // versionText.
            mboundView111.setImgRs(2131166201)
            mboundView111.setTitle(root.resources.getString(2131821207))
            mboundView112.setDesc(storeEmail)
            mboundView112.setImgRs(2131166199)
            mboundView112.setTitle(root.resources.getString(2131820746))
            mboundView113.setImgRs(2131166200)
            mboundView113.setTitle(root.resources.getString(2131821058))
            mboundView114.setImgRs(2131166202)
            mboundView114.setTitle(root.resources.getString(2131821478))
            mboundView121.setImgRs(2131166198)
            mboundView121.setTitle(root.resources.getString(2131820745))
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            // The card and the service row get their listeners through
            // BasicBindingAdapter.setOnClick. The four list rows set theirs directly on their
            // included root views.
            BasicBindingAdapter.setOnClick(mboundView1, pageOnClickVip, null)
            mboundView111.root.setOnClickListener(pageOnClickPrivacyList)
            mboundView112.root.setOnClickListener(pageOnClickContact)
            mboundView113.root.setOnClickListener(pageOnClickFeedback)
            mboundView114.root.setOnClickListener(pageOnClickUpdate)
            BasicBindingAdapter.setOnClick(mboundView12, pageOnClickVipService, null)
        }
        // The expiry text runs under mask 0xd8, so a change in user time alone updates it.
        if (userFlags != 0L) {
            val expireTextView = mboundView10
            val typeId: String = memberType ?: ""
            if (typeId.isNotEmpty()) {
                // Type "0" shows a fixed resource string. Other types treat userTime as
                // milliseconds for Date and format it with SimpleDateFormat in the default locale
                // and time zone.
                val expireText = if (typeId == "0") {
                    expireTextView.context.getString(2131821481)
                } else {
                    val date = Date(userTime)
                    SimpleDateFormat("\u4f1a\u5458\u5c06\u4e8e\uff1ayyyy-MM-dd\u5230\u671f").format(date)
                }
                expireTextView.text = expireText
            }
        }
        if (updateFlags != 0L) {
            // The fourth row shows either the version text or the update notice.
            mboundView114.setDesc(versionText)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // The three text views all get the same raw countDown value, and each adapter derives
            // its own part from it.
            CountDownTextAdapter.setHour(mboundView3, countDown)
            CountDownTextAdapter.setMinute(mboundView4, countDown)
            CountDownTextAdapter.setSecond(mboundView5, countDown)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // The price text is built from goodInfo and its reducedSwitch; the null argument is
            // passed as it is.
            com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter.setPrice(mboundView7, goodInfo, null, reducedSwitch)
        }
        // Each child row runs its own pending bindings after the values above have been pushed
        // into it.
        executeBindingsOn(mboundView111)
        executeBindingsOn(mboundView112)
        executeBindingsOn(mboundView113)
        executeBindingsOn(mboundView114)
        executeBindingsOn(mboundView121)
    }

    /**
     * For members, opens the VIP service page, passing a fixed benefits text under the key
     * "ahzy_vip_service". Non-members see a toast instead.
     */
    class OnClickListenerImpl(): View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View): Unit  {
            // value is non-null whenever this listener is attached, because executeBindings hands
            // it to views only when the page is non-null.
            val page = value!!
            val vipServiceText = "\u4f5c\u4e3a\u6211\u4eec\u5c0a\u8d35\u7684\u4f1a\u5458\uff0c\u60a8\u5c06\u4eab\u53d7\u4ee5\u4e0b\u6743\u76ca\uff1a\n\n\u6ee4\u955c\u8c03\u8272\uff1a\u4f1a\u5458\u53ef\u89e3\u9501\u6240\u6709\u6ee4\u955c\u98ce\u683c\uff0c\u65e0\u9650\u5236\u4f7f\u7528\u6ee4\u955c\u5de5\u5177\uff0c\n\u5c06\u4fee\u56fe\u80fd\u529b\u63d0\u5347\u5230\u65b0\u7684\u6c34\u5e73\n\n\u9ed1\u767d\u4e0a\u8272\uff1a\u4f1a\u5458\u53ef\u65e0\u9650\u5236\u4f7f\u7528\u9ed1\u767d\u4e0a\u8272\u529f\u80fd\uff0c\u53ef\u5c06\u5f69\u8272\u7167\u7247\n\u4e00\u952e\u53d8\u6210\u53e4\u6734\u7684\u9ed1\u767d\u8272\uff0c\u514d\u8d39\u4e0b\u8f7d\u591a\u5f20\u7167\u7247\u3002\n\n\u667a\u80fd\u88c1\u526a\uff1a\u4f1a\u5458\u53ef\u4eab\u53d7\u65e0\u9650\u5236\u667a\u80fd\u88c1\u526a\u529f\u80fd\uff0c\u5b9e\u73b0\u667a\u80fd\u526a\u8f91\n\u5316\uff0c\u5b8c\u6210\u66f4\u9ad8\u6548\u7684\u88c1\u526a\u5de5\u4f5c\u3002\n\n\u591a\u98ce\u683c\u6d77\u62a5\uff1a\u4f1a\u5458\u53ef\u65e0\u9650\u5236\u751f\u6210\u81ea\u5df1\u60f3\u8981\u7684\u5e7f\u544a\uff0c\u968f\u5fc3\u6240\u6b32\u7545\u4eab\u6d77\u62a5\u8bbe\u8ba1\u3002\n\n\u514d\u9664\u5e7f\u544a\uff1a\u4f1a\u5458\u5c06\u5f7b\u5e95\u544a\u522b\u607c\u4eba\u7684\u5e7f\u544a\u6253\u6270\uff0c\u65e0\u8bba\u5728\u672c\u5e73\u53f0\n                  \u8fdb\u884c\u4efb\u4f55\u64cd\u4f5c\uff0c\u90fd\u4e0d\u4f1a\u518d\u6709\u4efb\u4f55\u5f62\u5f0f\u7684\u5e7f\u544a\u5f39\u7a97\u3001\n                  \u60ac\u6d6e\u5e7f\u544a\u6216\u6a2a\u5e45\u5e7f\u544a\u7a81\u7136\u51fa\u73b0\uff0c\u6253\u65ad\u4fee\u56fe\u8282\u594f\u3002\n\n\u5b9e\u65f6\u66f4\u65b0\uff1a\u4f1a\u5458\u5c06\u4eab\u53d7\u7248\u672c\u66f4\u65b0\u6743\u76ca\uff0c\u5728\u4ee5\u540e\u5f97\u4f1a\u5458\u6743\u76ca\u6a21\n\u5757\u4e0a\uff0c\u589e\u52a0\u65b0\u7684\u529f\u80fd\u4f46\u4e0d\u4f1a\u518d\u6709\u989d\u5916\u7684\u4ed8\u8d39\u64cd\u4f5c\u3002"
            // The Application comes from a_2.a, not from the page, and isVip is checked against
            // it.
            val application: Application = com.bytedance.sdk.commonsdk.biz.proguard.zl.a_2.a(Application::class.java, null, null)
            if (!AhzyCommon.isVip(application)) {
                ToastHelper.show(application, "\u60a8\u8fd8\u4e0d\u662f\u4f1a\u5458\uff0c\u8bf7\u5148\u8d2d\u4e70\u4f1a\u5458")
            } else {
                val navigator = FragmentNavigator.with(page)
                navigator.put("ahzy_vip_service", vipServiceText)
                FragmentNavigator.start(navigator, AhzyVipServiceFragment::class.java)
            }
        }

        /**
         * Returning null for a null page lets executeBindings hand null to the view and clear its
         * click handler while the instance stays cached.
         */
        public fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens PrivacyListFragment with "personalized_recommendation" set to true.
     */
    class OnClickListenerImpl1(): View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View): Unit  {
            val page = value!!
            val navigator = FragmentNavigator.with(page)
            navigator.put("personalized_recommendation", true)
            FragmentNavigator.start(navigator, PrivacyListFragment::class.java)
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2(): View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View): Unit  {
            val page = value!!
            // The callback wraps the page. It runs directly for a logged-in user, or later from
            // the login result.
            val successCallback = LoginSuccessCallback(page)
            val context = page.requireContext()
            if (!AhzyCommon.isLogin(context)) {
                ToastHelper.showToast(page, "\u8bf7\u767b\u5f55\u540e\u4f7f\u7528\u8be5\u529f\u80fd~")
                val loginContext = page.requireContext()
                val childFragmentManager = page.childFragmentManager
                // a headless fragment receives the login result
                val fragment = Fragment()
                // commit() is asynchronous, so the headless fragment is not yet created when
                // registerForActivityResult is called. That API requires registration before
                // creation.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    com.bytedance.sdk.commonsdk.biz.proguard.t4.LoginResultCallback(fragment, childFragmentManager, successCallback, null)
                )
                // launchWhenCreated holds back LoginLaunchTask until the headless fragment reaches
                // CREATED, and the task then receives the launcher.
                fragment.lifecycleScope.launchWhenCreated(
                    LoginLaunchTask(launcher, loginContext, null, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                successCallback.invoke()
            }
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3(): View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View): Unit  {
            val page = value!!
            // A configured contact email must match the pattern. A mismatch, or an exception from
            // the regex, makes onClick throw IllegalArgumentException. A null or empty email skips
            // the check.
            val configuredEmail: CharSequence? = (page.getViewModel() as AhzyMineViewModel).contactEmail.value
            var isValidEmail = false
            if (!configuredEmail.isNullOrEmpty()) {
                val email = (page.getViewModel() as AhzyMineViewModel).contactEmail.value
                if (!email.isNullOrEmpty()) {
                    try {
                        isValidEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                            .matcher(email).matches()
                    } catch (ignored: Exception) {
                    }
                }
                if (!isValidEmail) {
                    throw IllegalArgumentException("\u90ae\u7bb1\u5730\u5740\u914d\u7f6e\u6709\u8bef")
                }
            }
            val application = page.requireActivity().application
            (application as DebugFlag).isDebug()
            // On channel "test" this opens the HTTP log screen instead of copying the email.
            if (AhzyCommon.getChannel(page.requireActivity().application) == "test") {
                FragmentNavigator.with(page).startActivity(HttpLogActivity::class.java, null)
            } else {
                val email = (page.getViewModel() as AhzyMineViewModel).contactEmail.value
                //复制文本内容到系统粘贴板
                if (email != null) {
                    val context = page.requireContext()
                    com.bytedance.sdk.commonsdk.biz.proguard.x3.ClipboardHelper.copy(context, email)
                }
                ToastHelper.showToast(page, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
            }
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4(): View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View): Unit  {
            val page = value!!
            // Opens FeedbackFragment from the page.
            FragmentNavigator.start(FragmentNavigator.with(page), FeedbackFragment::class.java)
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5(): View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View): Unit  {
            val page = value!!
            // Only a true update flag starts CheckUpdateTask in the page's coroutine scope. False
            // or null shows a toast.
            if ((page.getViewModel() as AhzyMineViewModel).oIsNeedUpdate.value == true) {
                page.launch(block = CheckUpdateTask(page, null) as suspend CoroutineScope.() -> Unit)
            } else {
                ToastHelper.showToast(page, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        /**
         * 18 matches the slot count given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            // Slot 11 (mboundView11) holds four mine_item includes, bound in order into slots 13
            // to 16.
            sIncludes.setIncludes(11, arrayOf("mine_item", "mine_item", "mine_item", "mine_item"),
                    intArrayOf(13, 14, 15, 16),
                    intArrayOf(R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item))
            // Slot 12 holds one more mine_item in slot 17, the VIP service row, whose visibility
            // follows showVipService.
            sIncludes.setIncludes(12, arrayOf("mine_item"), intArrayOf(17), intArrayOf(R.layout.mine_item))
        }
    }
}
