/*
 * Binds one goods item view to a GoodInfoWrap, a VipViewModel and an item index. It shows the
 * item's name, price, struck-through original price and tag, colours the item by its select flag,
 * and shows the view model's countdown as hours, minutes and seconds. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and updates just the views tied to the bits that are set.
 * Observers on the countdown LiveData and on the select flag are attached inside executeBindings,
 * so later changes to them come back through onFieldChange, and a click on the item passes the
 * current index to the view model's selectGood.
 */
package com.elnevio.designposter.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.CommonBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.CountDownBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callback.OnClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.price.PriceBindingAdapter
import com.elnevio.designposter.module.mine.vip.VipViewModel

/**
 * The 2 passed to the base is the number of observed slots: slot 0 holds the view model's
 * countdown LiveData and slot 1 holds the wrap's select flag. Implementing
 * OnClickListener.Listener routes the item's click into _internalCallbackOnClick.
 */
class LayoutGood1BindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
) : LayoutGood1Binding(bindingComponent, root, 2),
    OnClickListener.Listener {

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    private val rootLayout: FrameLayout
    private val itemLayout: LinearLayout
    private val nameView: TextView
    private val labelView: TextView
    private val priceView: TextView
    private val originalPriceView: TextView
    private val hourView: TextView
    private val minuteView: TextView
    private val secondView: TextView
    private val tagView: TextView

    private val mCallback2: View.OnClickListener?

    // 记录脏标记，每个bit位表示一个字段状态，变化时设相应位为1
    // 多个字段一起变化时将所有的相应位或起来就是这个了
    private var mDirtyFlags: Long = -0x1

    // 构造方法
    init {
        // Collects the 10 views of the layout into an array whose indices 0 to 9 the casts below
        // rely on, and each view's tag is reset to null once the view is taken.
        val os =
            mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        rootLayout = os[0] as FrameLayout
        rootLayout.tag = null
        itemLayout = os[1] as LinearLayout
        itemLayout.tag = null
        nameView = os[2] as TextView
        nameView.tag = null
        labelView = os[3] as TextView
        labelView.tag = null
        priceView = os[4] as TextView
        priceView.tag = null
        originalPriceView = os[5] as TextView
        originalPriceView.tag = null
        hourView = os[6] as TextView
        hourView.tag = null
        minuteView = os[7] as TextView
        minuteView.tag = null
        secondView = os[8] as TextView
        secondView.tag = null
        tagView = os[9] as TextView
        tagView.tag = null
        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 1)
        // Must come after every view and mCallback2 are assigned, because it schedules the first
        // full bind, which reads all of them.
        invalidateAll()
    }

    // 字段变化，需要调用invalidateAll()或requestRebind()方法及时绑定
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x20, the full-rebind bit, rather than ORing it in. The
            // other bits are 0x1 countdown value, 0x2 select, 0x4 goodIndex, 0x8 goodInfoWrap and
            // 0x10 viewModel. Since 0x20 is in every mask executeBindings tests, the next pass
            // rewrites every view and also attaches the click listener and the strike-through.
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    // 检查是否挂起执行--字段有变化
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    // 按变量ID分发到对应的setter，未知ID返回false
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 8, 10 and 30 are the same ones the setters pass to notifyPropertyChanged. A null
        // variable is passed on as null, and a value of another type fails the cast.
        if (8 == variableId) {
            setGoodIndex(if (null == variable) null else variable as Int?)
        }
        else if (10 == variableId) {
            setGoodInfoWrap(if (null == variable) null else variable as GoodInfoWrap?)
        }
        else if (30 == variableId) {
            setViewModel(if (null == variable) null else variable as VipViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in none of the masks tested by executeBindings, so a new index redraws nothing;
     * the index is only read when the item is clicked.
     */
    override fun setGoodIndex(GoodIndex: Int?) {
        this.mGoodIndex = GoodIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Bit 0x8 falls in masks 0x2A and 0x28, so a new wrap recomputes text, price, visibility,
     * selection colours and the select registration.
     */
    override fun setGoodInfoWrap(GoodInfoWrap: GoodInfoWrap?) {
        this.mGoodInfoWrap = GoodInfoWrap
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 0x10 falls only in mask 0x31, so a new view model re-registers its oCountDown LiveData
     * and refreshes the three clock views.
     */
    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    // 被观察字段变化时置脏标记
    // localFieldId表示字段的ID
    protected override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Slot numbers match the registration calls in executeBindings, 0 from
        // updateLiveDataRegistration and 1 from updateRegistration. Any other slot reports no
        // change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOCountDown(`object` as MutableLiveData<Long>?,
                    fieldId)
            }
            1 -> {
                return onChangeGoodInfoWrapSelect(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelOCountDown(
        ViewModelOCountDown: MutableLiveData<Long>?,
        fieldId: Int,
    ): Boolean {
        // Only fieldId 0 sets the bit. Returning true lets the base class schedule a rebind, while
        // false leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeGoodInfoWrapSelect(
        GoodInfoWrapSelect: ObservableBoolean?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // 点击商品时通知ViewModel
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Reads the index and view model current at click time, so a null index is passed on as
        // is. sourceId is not checked, and nothing happens while no view model is set.
        val goodIndex = mGoodIndex
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.selectGood(goodIndex)
        }
    }

    // 最后执行绑定Executing Bindings
    // 相应字段的值进行属性的绑定
    override fun executeBindings() {
        // Taking and clearing the flags in one locked step means bits set by setters or observers
        // during this pass stay in mDirtyFlags for the next pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val goodInfoWrap = mGoodInfoWrap
        val viewModel = mViewModel
        var name: String? = null
        var originalPriceText: String? = null
        var angleCopyVisible = false
        var hasGoodInfoWrap = false
        var goodInfo: GoodInfo? = null
        var angleCopy: String? = null
        if ((dirtyFlags and 0x2AL) != 0L) {
            if ((dirtyFlags and 0x28L) != 0L) {
                goodInfo = goodInfoWrap?.goodInfo
                var originalPrice: Double? = null
                if (goodInfo != null) {
                    angleCopy = goodInfo.angleCopy
                    name = goodInfo.name
                    originalPrice = goodInfo.originalPrice
                }
                // A null angleCopy gives false here, so the tag stays visible; only an empty
                // string hides it.
                val angleCopyEmpty = angleCopy?.isEmpty() ?: false
                // Appends the price to a fixed prefix, so 99.0 gives the prefix followed by 99.0.
                // A null goodInfo or price appends the text null.
                originalPriceText = "\u539f\u4ef7\uff1a" + originalPrice
                angleCopyVisible = !angleCopyEmpty
            }
            hasGoodInfoWrap = goodInfoWrap != null
            // Bit 0x2000 (wrap present) or 0x1000 (wrap absent) is set only in this local copy, to
            // steer the select read below, so this block has to run before it.
            dirtyFlags = if (hasGoodInfoWrap) {
                dirtyFlags or 0x2000L
            } else {
                dirtyFlags or 0x1000L
            }
        }
        // 倒计时LiveData
        var countDown = 0L
        if ((dirtyFlags and 0x31L) != 0L) {
            // Registering slot 0 again after the view model changes moves the observer to the new
            // LiveData. A null LiveData or value unboxes to 0.
            val countDownData: LiveData<Long>? = viewModel?.oCountDown
            updateLiveDataRegistration(0, countDownData)
            countDown = safeUnbox(countDownData?.value)
        }
        // 选中状态，仅在goodInfoWrap不为空时读取
        var selected = false
        // Reached only when a wrap exists, so with a null wrap the select registration is not
        // updated and selected stays false.
        if ((dirtyFlags and 0x2000L) != 0L) {
            val select: ObservableBoolean? = goodInfoWrap?.select
            updateRegistration(1, select)
            if (select != null) {
                selected = select.get()
            }
        }
        var background: Drawable? = null
        var nameColor = 0
        var labelColor = 0
        var priceColor = 0
        if ((dirtyFlags and 0x2AL) != 0L) {
            // A missing wrap counts as unselected. For example, a wrap whose select is true picks
            // the first resource of each pair below, and every other case picks the second.
            val isSelected = hasGoodInfoWrap && selected
            dirtyFlags = if (isSelected) {
                dirtyFlags or 0x80L or 0x200L or 0x800L or 0x8000L
            } else {
                dirtyFlags or 0x40L or 0x100L or 0x400L or 0x4000L
            }
            // 选中/未选中背景
            background = AppCompatResources.getDrawable(itemLayout.context,
                if (isSelected) 2131166533 else 2131166549)
            // 选中/未选中文字颜色
            labelColor = if (isSelected)
                getColorFromResource(labelView, 2131034126)
            else
                getColorFromResource(labelView, 2131034114)
            nameColor = if (isSelected)
                getColorFromResource(nameView, 2131034126)
            else
                getColorFromResource(nameView, 2131034114)
            priceColor = if (isSelected)
                getColorFromResource(priceView, 2131034126)
            else
                getColorFromResource(priceView, 2131034114)
        }
        // 按位判断
        if ((dirtyFlags and 0x2AL) != 0L) {
            ViewBindingAdapter.setBackground(itemLayout, background)
            nameView.setTextColor(nameColor)
            labelView.setTextColor(labelColor)
            priceView.setTextColor(priceColor)
        }
        // 按位判断
        if ((dirtyFlags and 0x28L) != 0L) {
            // Hides the whole item when no wrap is bound. goodInfo may still be null here and is
            // handed to the price adapter as is.
            CommonBindingAdapter.setVisible(itemLayout, hasGoodInfoWrap)
            TextViewBindingAdapter.setText(nameView, name)
            PriceBindingAdapter.setPrice(priceView, goodInfo, null, null)
            TextViewBindingAdapter.setText(originalPriceView, originalPriceText)
            TextViewBindingAdapter.setText(tagView, angleCopy)
            CommonBindingAdapter.setVisible(tagView, angleCopyVisible)
        }
        // 按位判断
        if ((dirtyFlags and 0x20L) != 0L) {
            // Runs only on a full rebind because neither call depends on a variable. The
            // strike-through is ORed into the existing paint flags, so repeating it leaves them
            // unchanged.
            CommonBindingAdapter.setOnClick(itemLayout, mCallback2, null)
            originalPriceView.getPaint().flags = originalPriceView.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // 按位判断
        if ((dirtyFlags and 0x31L) != 0L) {
            // All three views get the same countdown value, and each of the three adapters sets
            // its own view from it.
            CountDownBindingAdapter.setHour(hourView, countDown)
            CountDownBindingAdapter.setMinute(minuteView, countDown)
            CountDownBindingAdapter.setSecond(secondView, countDown)
        }
    }
}
