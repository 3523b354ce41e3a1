/*
 * Builds the VIP purchase page on top of AhzyVipFragment. onActivityCreated binds VipViewModel
 * into the layout, then sets up an image banner, two endlessly auto-scrolling marquee rows, a
 * two-column benefits grid and a once-a-second countdown tick. Product data comes back through
 * base-class hooks: afterLoadGoodInfo publishes the loaded wrap list and picks a default
 * selection, and the goodInfo LiveData, filled from launch arguments in the view model, is shown
 * through showGoodInfo. The countdown and both marquees are coroutines started by launch that loop
 * until their scope is cancelled. Back presses are intercepted to show a retain dialog instead of
 * closing the page.
 */
package com.elnevio.designposter.module.mine.vip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.AhzyLogger
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.rh.DensityUtil
import com.bytedance.sdk.commonsdk.biz.proguard.rh.StatusBarUtil
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.elnevio.designposter.BR
import com.elnevio.designposter.R
import com.elnevio.designposter.data.bean.VipPower
import com.elnevio.designposter.data.bean.VipToolsBean
import com.elnevio.designposter.databinding.FragmentVipBinding
import com.elnevio.designposter.databinding.ItemMarqueeBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    companion object {
        const val ZERO = 0

        /** Opens the VIP page in the container activity. */
        fun start(context: Context) {
            // The page is opened inside the container activity that IntentStarter builds from this
            // context, with this class as the fragment to host.
            IntentStarter.start(IntentStarter.from(context), VipFragment::class.java)
        }

        /**
         * requireContext throws if the fragment is not attached, so call this overload only from
         * an attached fragment.
         */
        fun start(fragment: Fragment) = start(fragment.requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout binds against both the view model and this fragment, and the view lifecycle
        // owner lets its LiveData expressions update on their own.
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // The title is blanked so the top bar shows no text over this page.
        topBar?.text = ""
        StatusBarUtil.setWhiteStatusBar(requireActivity())
        StatusBarUtil.setDarkIcons(activity)

        // 倒计时：每秒递减剩余毫秒数
        launch {
            // Each pass lowers the shared countdown by one second and clamps it at zero, so the
            // value seeded in VipViewModel's init ticks down live, for example from 1200000 to
            // 1199000 ms.
            while (isActive) {
                delay(1000L)
                viewModel.countDownMillis.value =
                    ((viewModel.countDownMillis.value ?: 0L) - 1000L).coerceAtLeast(0L)
            }
        }
        // White is used as the selected colour of the banner's circle indicator.
        val colorWhite = resources.getColor(R.color.white)
        val list: List<Int> = arrayListOf(
            R.drawable.vip_pull_img_1,
            R.drawable.vip_pull_img_2
        )
        // The banner data are drawable resource ids, so Glide loads each id directly, and FIT_XY
        // stretches the image to fill the holder without keeping its aspect ratio.
        val bannerImageAdapter: BannerImageAdapter<*> = object : BannerImageAdapter<Int>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                if (holder?.imageView != null) {
                    holder.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                    holder.imageView?.let { Glide.with(requireContext()).load(data).into(it) }
                }
            }

        }

        // The indicator must be set before the adapter so that it picks up the page count when the
        // data arrive.
        mViewBinding.banner.indicator = CircleIndicator(requireContext())
        mViewBinding.banner.setIndicatorSelectedColor(colorWhite)
        mViewBinding.banner.setAdapter(bannerImageAdapter)

        // Each marquee row gets a fixed, hardcoded list of avatar and text pairs; the last
        // argument is the number of pixels the row moves on each 10 ms tick.
        initVipPowerRecyclerView(
            mViewBinding.vipPowerRecyclerView1, listOf(
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_18),
                    "5分钟前王*刚刚购买了终身会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_1),
                    "9分钟前李*刚刚购买了年度会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_8),
                    "29分钟前唐*刚刚购买了月度会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_6),
                    "14分钟前时*刚刚购买了月度会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_16),
                    "33分钟前白*刚刚购买了终身会员"
                )
            ), 1
        )

        // With a step of 2 this row moves twice as fast as the first row, which steps by 1, and
        // both move the same way because both steps are positive.
        initVipPowerRecyclerView(
            mViewBinding.vipPowerRecyclerView2, listOf(
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_4),
                    "23分钟前金*刚刚购买了年度会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_13),
                    "41分钟前秦*刚刚购买了终身会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_5),
                    "27分钟前汪*刚刚购买了终身会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_11),
                    "12分钟前覃*刚刚购买了月度会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_14),
                    "30分钟前张*刚刚购买了终身会员"
                ),
                VipPower(
                    requireContext().getDrawable(R.drawable.vip_header_3),
                    "35分钟前周*刚刚购买了年度会员"
                ),
            ), 2
        )

        // 权益
        mViewBinding.equityRecycleView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        // The spacing of 15 dp is converted to pixels and applied between and around the two
        // columns.
        mViewBinding.equityRecycleView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dp2px(requireContext(), 15)
            )
        )
        // The benefit cells come from item_vip_tools, bound through BR.viewModel, and
        // VipToolsHelper is passed as the adapter's listener.
        mViewBinding.equityRecycleView.adapter = object : CommonAdapter<VipToolsBean>(
            BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback(),
            listener = com.bytedance.sdk.commonsdk.biz.proguard.hd.VipToolsHelper()
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_vip_tools
            }
        }.apply {
            // toolList is the fixed six-item list built in VipViewModel, so the grid is filled
            // once and does not change.
            submitList(viewModel.toolList)
        }

        viewModel.goodInfo.observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so goodInfo is only shown when the launch arguments carried
            // non-empty JSON that parsed to a product.
            if (it != null) showGoodInfo(it, it.reducedSwitch)
        })

    }

    /**
     * Turns a horizontal RecyclerView into an endless ticker: the item count is reported as
     * Int.MAX_VALUE, positions are wrapped onto the list, and a coroutine scrolls the view by
     * direction pixels every 10 ms.
     */
    fun initVipPowerRecyclerView(
        view: RecyclerView,
        list: List<VipPower>,
        direction: Int
    ) {
        // The divider is transparent, so it only adds spacing, set by its intrinsicWidth of
        // DensityUtil.dp2px(view.context, 10).
        view.addItemDecoration(
            IndexDividerItemDecoration(
                context, 0
            ).also {
                it.divider = ShapeDrawable().apply {
                    paint.color = Color.TRANSPARENT
                    intrinsicWidth = DensityUtil.dp2px(view.context, 10)
                }
            }
        )

        view.adapter = object :
            BaseAdapter<VipPower, ItemMarqueeBinding>(
                BR.viewModel, diffCallback = ListHelper.getSimpleItemCallback()
            ) {

            override fun getLayoutId(): Int {
                return R.layout.item_marquee
            }

            // A practically endless count lets scrolling go on without ever reaching the end, and
            // onBindViewHolder maps each position back onto the real list.
            override fun getItemCount() = Int.MAX_VALUE

            override fun onBindViewHolder(holder: BaseViewHolder<ItemMarqueeBinding>, i: Int) {
                // The modulo wraps a virtual position onto the list: position 1073741823 with 5
                // items binds item 3.
                super.onBindViewHolder(holder, i % list.size)
            }

        }.apply {
            submitList(list)
        }
        // Starting in the middle leaves about a billion positions on either side, so the ticker
        // cannot run out of items in either direction.
        view.scrollToPosition(Int.MAX_VALUE / 2)

        // 跑马灯：每 10 毫秒按方向滚动
        launch {
            while (isActive) {
                delay(10L)
                // At one step per 10 ms a step of 1 gives at most about 100 px a second, and less
                // when delay overruns.
                view.scrollBy(direction, 0)
            }
        }

    }

    /**
     * Formats any value with AhzyLogger's formatter and logs it under VipFragment's class.
     */
    object VipLogger {
        fun log(any: Any) {
            AhzyLogger.log(AhzyLogger.Formatter.format(any), VipFragment::class.java)
        }
    }

    override val reCheckVipView: TextView
        get() = mViewBinding.reCheckVip

    override fun createRecyclerView() = RecyclerView(requireContext())

    override val protocolView: TextView
        get() = mViewBinding.protocol

    /**
     * The base class calls this once products have loaded; when isStartCheckVip is false the user
     * gets a toast and the retry view instead of a product list.
     */
    override fun afterLoadGoodInfo(isStartCheckVip: Boolean) {
        if (isStartCheckVip) {
            //设置vip列表
            viewModel.goodInfoWraps.value = viewModel.wrapList

            val selectGoodInfo = viewModel.wrapList?.
                firstOrNull { goodInfoWrap: GoodInfoWrap -> goodInfoWrap.goodInfo.reducedSwitch == true }
                ?.goodInfo

            // Every wrap with a blank memberType overwrites selectedGoodInfo, so when several
            // match, the last one in the list ends up selected; if none match, the selection is
            // left as it was.
            viewModel.wrapList?.forEach { goodInfoWrap: GoodInfoWrap ->
                if (goodInfoWrap.goodInfo.memberType.isBlank()) {
                    viewModel.selectedGoodInfo.value = goodInfoWrap.goodInfo
                }
            }
        } else {
            ToastHelper.showToast(this, "加载商品信息失败，请稍后再试")
            // showRetry comes from the base fragment and lets the user trigger the product load
            // again.
            showRetry()
        }
    }

    override fun onBackPressed(): Boolean {
        com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog(VipRetainDialogConfigurer(this)).show(this)
        // Returning true consumes the back press, so the page only closes through the retain
        // dialog or another exit.
        return true
    }

    override val viewModel: VipViewModel by viewModel()

    /**
     * Swipe-back is turned off so the page cannot be dismissed around the back-press dialog.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override val layoutId: Int
        get() = R.layout.fragment_vip

    override fun getPageType(): Int {
        return 30
    }
}
