/*
 * Binds the VIP page layout to a page fragment and a view model. The fragment supplies the back
 * and pay actions. Three LiveData values on the view model drive the product cards, the price text
 * and the payment-method checkmarks: the selected good, the good list and the pay channel. Setters
 * and LiveData change callbacks set bits in a shared dirty mask under a lock and request a rebind;
 * executeBindings later takes and clears that mask and pushes only the affected values to the
 * views. The three included product-card bindings are invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package com.elnevio.designposter.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.CommonBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.good.GoodInfoBindingAdapter
import com.elnevio.designposter.BR
import com.elnevio.designposter.R
import com.elnevio.designposter.module.mine.vip.VipFragment
import com.elnevio.designposter.module.mine.vip.VipViewModel
import com.youth.banner.Banner
import kotlin.jvm.functions.Function0

/**
 * The 3 passed to the superclass is the number of observed local fields, matching LiveData
 * registration slots 0 to 2; slots 14 to 19 of the mapped array are the id'd views listed in the
 * companion's sViewsWithIds.
 */
class FragmentVipBindingImpl private constructor(component: DataBindingComponent?,  view: View, os: Array<Any?>) : FragmentVipBinding(
  component, view, 3
 , os[14] as Banner<*, *>, os[19] as RecyclerView, os[17] as TextView, os[18] as TextView, os[15] as RecyclerView, os[16] as RecyclerView),
    ClickCallback.Listener {
    /**
     * Listener and function objects are cached across binding passes; setValue repoints them at
     * the current page instead of allocating new ones.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnVipBackKotlinJvmFunctionsFunction0: Function0Impl? = null
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: ImageView
    /**
     * Slots 11, 12 and 13 hold included bindings rather than views, so they are registered with
     * setContainedBinding and must be rebound explicitly at the end of executeBindings.
     */
    private val mboundView11: LayoutGood1Binding
    private val mboundView2: LinearLayout
    private val mboundView21: LayoutGood2Binding
    private val mboundView22: LayoutGood2Binding
    private val mboundView3: View
    private val mboundView4: LinearLayout
    private val mboundView5: ImageView
    private val mboundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView8: CardView
    private val mboundView9: TextView
    // Dirty bits: 0x1 selectGood, 0x2 goodInfoList, 0x4 payChannel, 0x8 page, 0x10 viewModel, 0x20 all
    private var mDirtyFlags: Long = -1
    /**
     * Callback id 2 selects the WEPAY channel and id 1 selects ALIPAY; both ids arrive back in
     * _internalCallbackOnClick.
     */
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds)
    )

    init {
        // Each mapped view's tag is cleared after lookup, since the tags only served to locate
        // views during mapBindings.
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView10 = os[10] as ImageView
        mboundView10.setTag(null)
        mboundView11 = os[11] as LayoutGood1Binding
        setContainedBinding(mboundView11)
        mboundView2 = os[2] as LinearLayout
        mboundView2.setTag(null)
        mboundView21 = os[12] as LayoutGood2Binding
        setContainedBinding(mboundView21)
        mboundView22 = os[13] as LayoutGood2Binding
        setContainedBinding(mboundView22)
        mboundView3 = os[3] as View
        mboundView3.setTag(null)
        mboundView4 = os[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = os[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = os[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = os[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = os[8] as CardView
        mboundView8.setTag(null)
        mboundView9 = os[9] as TextView
        mboundView9.setTag(null)
        setRootTag(view)
        mCallback4 = ClickCallback(this, 2)
        mCallback3 = ClickCallback(this, 1)
        // Sets the mask to the full-invalidate bit so the first pass binds everything, including
        // the one-time click handlers and good indices.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags = 0L
        // The mask is copied and zeroed under the lock so that changes arriving while this pass
        // runs set fresh bits and cause another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var pageOnClickPay: OnClickListenerImpl? = null
        var pageOnVipBack: Function0Impl? = null
        // The page actions are rebuilt only when the page changed or on a full rebind; with a null
        // page both stay null, so the back icon and pay card get no action.
        if (dirtyFlags and 0x28L != 0L && page != null) {
            var clickPayListener = mPageOnClickPayAndroidViewViewOnClickListener
            if (clickPayListener == null) {
                clickPayListener = OnClickListenerImpl()
                mPageOnClickPayAndroidViewViewOnClickListener = clickPayListener
            }
            pageOnClickPay = clickPayListener.setValue(page)
            var vipBackFunction = mPageOnVipBackKotlinJvmFunctionsFunction0
            if (vipBackFunction == null) {
                vipBackFunction = Function0Impl()
                mPageOnVipBackKotlinJvmFunctionsFunction0 = vipBackFunction
            }
            pageOnVipBack = vipBackFunction.setValue(page)
        }
        var goodInfoList: List<GoodInfoWrap>? = null
        var hasGoodInfoList = false
        var goodInfo: GoodInfo? = null
        var aliCheckDrawable: Drawable? = null
        var aliBackgroundDrawable: Drawable? = null
        var wxCheckDrawable: Drawable? = null
        var wxBackgroundDrawable: Drawable? = null
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val selectGoodData = viewModel?.selectGood
                // Registration slot 0 must match case 0 in onFieldChange; re-registering on each
                // pass lets a new view model's LiveData replace the old observation.
                updateLiveDataRegistration(0, selectGoodData)
                goodInfo = selectGoodData?.value?.goodInfo
            }
            if (dirtyFlags and 0x32L != 0L) {
                val goodInfoListData = viewModel?.goodInfoList
                updateLiveDataRegistration(1, goodInfoListData)
                goodInfoList = goodInfoListData?.value
                // A null list is treated as no goods at all, so every card is then hidden rather
                // than shown with partial data.
                hasGoodInfoList = goodInfoList != null
                if (dirtyFlags and 0x32L != 0L) {
                    // These bits record which branch was taken so the size checks below run only
                    // when the list exists.
                    dirtyFlags =
                            if (hasGoodInfoList) dirtyFlags or 0x80L or 0x800L or 0x80000L else dirtyFlags or 0x40L or 0x400L or 0x40000L
                }
            }
            if (dirtyFlags and 0x34L != 0L) {
                val payChannelData = viewModel?.payChannel
                updateLiveDataRegistration(2, payChannelData)
                val payChannel = payChannelData?.value
                // Identity comparison of the enum value; a null channel makes both flags false, so
                // both rows show the unchecked icon and background.
                val isAlipay = payChannel === PayChannel.ALIPAY
                val isWepay = payChannel === PayChannel.WEPAY
                if (dirtyFlags and 0x34L != 0L) {
                    dirtyFlags =
                            if (isAlipay) dirtyFlags or 0x200L or 0x800000L else dirtyFlags or 0x100L or 0x400000L
                }
                if (dirtyFlags and 0x34L != 0L) {
                    dirtyFlags =
                            if (isWepay) dirtyFlags or 0x8000L or 0x200000L else dirtyFlags or 0x4000L or 0x100000L
                }
                // Each payment row gets a checked or unchecked icon plus a matching background,
                // each resolved with the context of the view it will be drawn on.
                aliCheckDrawable = if (isAlipay)
                    AppCompatResources.getDrawable(
                            mboundView5.getContext(), R.drawable.checked,
                    ) else AppCompatResources.getDrawable(
                        mboundView5.getContext(), R.drawable.icn_unchecked,
                )
                aliBackgroundDrawable =
                        if (isAlipay) AppCompatResources.getDrawable(
                            mboundView4.getContext(), R.drawable.shape_checked_bg,
                        ) else AppCompatResources.getDrawable(
                            mboundView4.getContext(), R.drawable.shape_unchecked_bg,
                        )
                wxCheckDrawable = if (isWepay)
                    AppCompatResources.getDrawable(
                            mboundView7.getContext(), R.drawable.checked,
                    ) else AppCompatResources.getDrawable(
                        mboundView7.getContext(), R.drawable.icn_unchecked,
                )
                wxBackgroundDrawable = if (isWepay)
                    AppCompatResources.getDrawable(
                            mboundView6.getContext(), R.drawable.shape_checked_bg,
                    ) else AppCompatResources.getDrawable(
                        mboundView6.getContext(), R.drawable.shape_unchecked_bg,
                )
            }
        }
        var showFirstGood = false
        var showSecondGood = false
        var showThirdGood = false
        // Each card is shown only if the list is long enough for its index. For example, a list of
        // 2 items gives first and second true and third false.
        if (dirtyFlags and 0x80880L != 0L) {
            val goodInfoListSize = goodInfoList?.size ?: 0
            showSecondGood = dirtyFlags and 0x80000L != 0L && goodInfoListSize > 1
            showFirstGood = dirtyFlags and 0x800L != 0L && goodInfoListSize > 0
            showThirdGood = dirtyFlags and 0x80L != 0L && goodInfoListSize > 2
        }
        // Visibility is recomputed only when the list or view model changed; otherwise all three
        // stay false and are not applied, because bindGoods below is false too.
        if (dirtyFlags and 0x32L != 0L) {
            if (!hasGoodInfoList) {
                showThirdGood = false
            }
            if (!hasGoodInfoList) {
                showFirstGood = false
            }
            if (!hasGoodInfoList) {
                showSecondGood = false
            }
            if (dirtyFlags and 0x32L != 0L) {
                // Each card's visibility is encoded as a bit, and the item lookups below depend on
                // it.
                dirtyFlags = if (showThirdGood) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            }
            if (dirtyFlags and 0x32L != 0L) {
                dirtyFlags = if (showFirstGood) dirtyFlags or 0x2000000L else dirtyFlags or 0x1000000L
            }
            if (dirtyFlags and 0x32L != 0L) {
                dirtyFlags = if (showSecondGood) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
            }
        } else {
            showThirdGood = false
            showSecondGood = false
            showFirstGood = false
        }
        // List indexing is guarded by these bits, which are set only when the size check passed.
        // With 2 items, bit 0x1000 is set instead of 0x2000, so index 2 is never read.
        val firstGoodItem = if (dirtyFlags and 0x2000000L != 0L && goodInfoList != null) goodInfoList[0] else null
        var thirdGood = if (dirtyFlags and 0x2000L != 0L && goodInfoList != null) goodInfoList[2] else null
        var secondGood = if (dirtyFlags and 0x20000L != 0L && goodInfoList != null) goodInfoList[1] else null
        // Goods are pushed to the cards only when the list or view model changed; a hidden card
        // receives null.
        val bindGoods = dirtyFlags and 0x32L != 0L
        var firstGood: GoodInfoWrap? = null
        if (bindGoods) {
            if (!showThirdGood) {
                thirdGood = null
            }
            if (!showSecondGood) {
                secondGood = null
            }
            firstGood = if (!showFirstGood) null else firstGoodItem
        } else {
            secondGood = null
            thirdGood = null
        }
        if (dirtyFlags and 0x28L != 0L) {
            // Back icon and pay card take the page's actions; the pay card call also passes 1000
            // to the adapter.
            CommonBindingAdapter.bindClickAction(mboundView10, pageOnVipBack)
            CommonBindingAdapter.bindOnClick(mboundView8, pageOnClickPay, 1000)
        }
        // These bindings never depend on data, so they run only on a full invalidate: each card
        // learns its position (0, 1, 2) and the payment rows get their channel callbacks.
        if (dirtyFlags and 0x20L != 0L) {
            mboundView11.setGoodIndex(Integer.valueOf(0))
            mboundView21.setGoodIndex(Integer.valueOf(1))
            mboundView22.setGoodIndex(Integer.valueOf(2))
            CommonBindingAdapter.bindOnClick(
                    mboundView4,
                    mCallback3, null
            )
            CommonBindingAdapter.bindOnClick(
                    mboundView6,
                    mCallback4, null
            )
            CommonBindingAdapter.bindPressAlpha(mboundView8, 0.8f)
        }
        if (bindGoods) {
            mboundView11.setGoodInfoWrap(firstGood)
            mboundView21.setGoodInfoWrap(secondGood)
            mboundView22.setGoodInfoWrap(thirdGood)
            // This view is visible only when the third good is shown.
            CommonBindingAdapter.bindVisible(mboundView3, showThirdGood)
        }
        if (dirtyFlags and 0x30L != 0L) {
            // The cards share this screen's view model so they can read and change the selected
            // good themselves.
            mboundView11.setViewModel(viewModel)
            mboundView21.setViewModel(viewModel)
            mboundView22.setViewModel(viewModel)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // Backgrounds and icons computed above are applied to the alipay row (views 4 and 5)
            // and the wepay row (views 6 and 7).
            ViewBindingAdapter.setBackground(
                    mboundView4,
                    aliBackgroundDrawable
            )
            ImageViewBindingAdapter.setImageDrawable(
                    mboundView5,
                    aliCheckDrawable
            )
            ViewBindingAdapter.setBackground(
                    mboundView6,
                    wxBackgroundDrawable
            )
            ImageViewBindingAdapter.setImageDrawable(
                    mboundView7,
                    wxCheckDrawable
            )
        }
        if (dirtyFlags and 0x31L != 0L) {
            // The price text shows the selected good's info, or whatever the adapter shows for
            // null when nothing is selected.
            GoodInfoBindingAdapter.bindGoodInfo(
                    mboundView9, goodInfo, null,
                    null
            )
        }
        // Included bindings are rebound last so they see the good, index and view model values set
        // earlier in this pass.
        ViewDataBinding.executeBindingsOn(mboundView11)
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(mboundView22)
    }

    /**
     * Pending work is reported if this binding's mask is nonzero or any included card still has
     * unbound changes.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (mboundView22.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops any individual bits, since the full-invalidate
            // bit already covers every branch in executeBindings.
            mDirtyFlags = 0x20L
        }
        mboundView11.invalidateAll()
        mboundView21.invalidateAll()
        mboundView22.invalidateAll()
        requestRebind()
    }

    /**
     * The local field id is the registration slot used in executeBindings: 0 selected good, 1 good
     * list, 2 pay channel; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectGood(`object` as MutableLiveData<GoodInfoWrap>, fieldId)
            }
            1 -> {
                return onChangeViewModelGoodInfoList(`object` as MutableLiveData<List<GoodInfoWrap>>, fieldId)
            }
            2 -> {
                return onChangeViewModelPayChannel(`object` as MutableLiveData<PayChannel>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelectGood(
            ViewModelSelectGood: MutableLiveData<GoodInfoWrap>,
            fieldId: Int
    ): Boolean {
        // Only a whole-value change marks the field dirty; returning true tells the framework to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGoodInfoList(
            ViewModelGoodInfoList: MutableLiveData<List<GoodInfoWrap>>,
            fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPayChannel(
            ViewModelPayChannel: MutableLiveData<PayChannel>,
            fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }


    /**
     * The owner is forwarded so the included cards observe their LiveData under the same lifecycle
     * as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
        mboundView22.setLifecycleOwner(lifecycleOwner)
    }

    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Variable id 25 is the page and 30 the view model; any other id is rejected by returning
        // false.
        if (25 == variableId) {
            setPage(value as VipFragment?)
        } else if (30 == variableId) {
            setViewModel(value as VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setPage(Page: VipFragment?) {
        // The value is stored before the dirty bit is set, so a pass triggered by the rebind
        // request reads the new page.
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    public override fun setViewModel(ViewModel: VipViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // A click while no view model is bound does nothing.
        val viewModel = mViewModel
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.ALIPAY)
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.WEPAY)
                }
            }
        }
    }
    /**
     * Pay action for the card. If the selected good is marked as an alipay renewal, a renewal flow
     * starts; otherwise the fragment's pay is called with null arguments.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null
        public override fun onClick(arg0: View) {
            // Throws if no page is set; setValue hands this object out only when the page is
            // non-null.
            val fragment = value!!
            val isAlipayRenewal =
                fragment.viewModel.selectGood.value?.goodInfo?.isAlipayRenewal == true
            if (isAlipayRenewal) {
                val renewalScene = fragment.viewModel.selectGood.value?.goodInfo?.renewalScene
                // A renewal scene equal to "0" uses the default-scene renewal; any other value,
                // including null, uses the scene renewal.
                if (renewalScene == "0") {
                    AhzyVipFragment.renewWithDefaultScene(fragment)
                } else {
                    AhzyVipFragment.renewWithScene(fragment)
                }
            } else {
                fragment.pay(null, null)
            }
        }

        /**
         * Returning null for a null page leaves the view without a listener instead of one that
         * would throw.
         */
        public fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class Function0Impl : Function0<Unit> {
        private var value: VipFragment? = null
        public override fun invoke(): Unit {
            // Back action; like the pay listener, it is handed out only while a page is set.
            value!!.onVipBack()
        }

        public fun setValue(value: VipFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        
        @JvmStatic private var sIncludes: ViewDataBinding.IncludedLayouts
        @JvmStatic private var sViewsWithIds: SparseIntArray
        init{
            // Twenty slots cover root, bound views, three includes and six id'd views. Slot 1's
            // layout includes one good1 card into slot 11, and slot 2's includes two good2 cards
            // into slots 12 and 13.
            sIncludes = ViewDataBinding.IncludedLayouts(20)
            sIncludes.setIncludes(1,  arrayOf("layout_good1"), intArrayOf(11), intArrayOf(R.layout.layout_good1))
            sIncludes.setIncludes(2,  arrayOf("layout_good2", "layout_good2"), intArrayOf(12, 13), intArrayOf(R.layout.layout_good2, R.layout.layout_good2))
            sViewsWithIds = SparseIntArray()
            // Views with ids are mapped to slots 14 to 19, the positions the constructor passes to
            // the superclass.
            sViewsWithIds.put(R.id.banner, 14)
            sViewsWithIds.put(R.id.select_payway, 15)
            sViewsWithIds.put(R.id.select_user_agreement, 16)
            sViewsWithIds.put(R.id.payagreement, 17)
            sViewsWithIds.put(R.id.payagreement2, 18)
            sViewsWithIds.put(R.id.flowGood, 19)
        }
    }
}
