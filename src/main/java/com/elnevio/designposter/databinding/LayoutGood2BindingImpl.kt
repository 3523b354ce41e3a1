/*
 * Binds one goods item view to a GoodInfoWrap, an item index and a VipViewModel. It shows the
 * item's name, price, struck-through original price and tag, and colours the item by the wrap's
 * select flag. Setters and the select observer OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and rewrites only the views tied
 * to the bits that are set. The view model affects no view and is used only when the item is
 * clicked, to report the current index through selectGood.
 */
package com.elnevio.designposter.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.CommonBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callback.OnClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.price.PriceBindingAdapter
import com.elnevio.designposter.module.mine.vip.VipViewModel

/**
 * The 1 passed to the base is the number of observed slots; slot 0 is the wrap's select flag. The
 * Listener interface receives the item's click in _internalCallbackOnClick.
 */
class LayoutGood2BindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
) : LayoutGood2Binding(bindingComponent, root, 1),
    OnClickListener.Listener {

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    private val rootLayout: FrameLayout
    private val itemLayout: FrameLayout
    private val nameView: TextView
    private val originalPriceView: TextView
    private val labelView: TextView
    private val priceView: TextView
    private val tagView: TextView

    private val mCallback1: View.OnClickListener?

    // 记录脏标记，每个bit位表示一个字段状态，变化时设相应位为1
    // 多个字段一起变化时将所有的相应位或起来就是这个了
    private var mDirtyFlags: Long = -0x1

    // 构造方法
    init {
        // Gathers the 7 views into an array whose indices 0 to 6 the casts below depend on, and
        // each view's tag is set to null once it is taken.
        val os =
            mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        rootLayout = os[0] as FrameLayout
        rootLayout.tag = null
        itemLayout = os[1] as FrameLayout
        itemLayout.tag = null
        nameView = os[2] as TextView
        nameView.tag = null
        originalPriceView = os[3] as TextView
        originalPriceView.tag = null
        labelView = os[4] as TextView
        labelView.tag = null
        priceView = os[5] as TextView
        priceView.tag = null
        tagView = os[6] as TextView
        tagView.tag = null
        setRootTag(root)
        // listeners
        mCallback1 = OnClickListener(this, 1)
        // Runs after all views and mCallback1 are set, because the full bind it schedules uses
        // each of them.
        invalidateAll()
    }

    // 字段变化，需要调用invalidateAll()或requestRebind()方法及时绑定
    override fun invalidateAll() {
        synchronized(this) {
            // Sets the flags to exactly 0x10, the full-rebind bit. The other bits are 0x1 select,
            // 0x2 goodIndex, 0x4 goodInfoWrap and 0x8 viewModel. Because 0x10 lies in every mask
            // executeBindings checks, the next pass redraws everything and wires the click and the
            // strike-through.
            mDirtyFlags = 16L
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
        // These ids match those sent by the setters through notifyPropertyChanged. A null is
        // forwarded as null, and a mismatched type fails the cast.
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
     * Bit 0x2 is outside every mask in executeBindings, so changing the index alone updates no
     * view.
     */
    override fun setGoodIndex(GoodIndex: Int?) {
        this.mGoodIndex = GoodIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Bit 0x4 lies in masks 0x15 and 0x14, so a new wrap refreshes text, price, visibility,
     * colours and the select registration.
     */
    override fun setGoodInfoWrap(GoodInfoWrap: GoodInfoWrap?) {
        this.mGoodInfoWrap = GoodInfoWrap
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is in no mask, so a new view model redraws nothing; the click handler reads it when
     * needed.
     */
    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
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
        // Slot 0 is the one registered by updateRegistration in executeBindings. Any other slot
        // returns false.
        when (localFieldId) {
            0 -> {
                return onChangeGoodInfoWrapSelect(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    private fun onChangeGoodInfoWrapSelect(
        GoodInfoWrapSelect: ObservableBoolean?,
        fieldId: Int,
    ): Boolean {
        // Only fieldId 0 marks the select bit. True tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // 点击商品时通知ViewModel
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Uses whatever index and view model are set when the click happens, and does nothing
        // while the view model is null.
        val goodIndex = mGoodIndex
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.selectGood(goodIndex)
        }
    }

    // 最后执行绑定Executing Bindings
    // 相应字段的值进行属性的绑定
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The copy-and-clear under the lock keeps any bit raised during this pass in mDirtyFlags
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val goodInfoWrap = mGoodInfoWrap
        var name: String? = null
        var originalPriceText: String? = null
        var angleCopyVisible = false
        var hasGoodInfoWrap = false
        var goodInfo: GoodInfo? = null
        var angleCopy: String? = null
        if ((dirtyFlags and 0x15L) != 0L) {
            if ((dirtyFlags and 0x14L) != 0L) {
                goodInfo = goodInfoWrap?.goodInfo
                var originalPrice: Double? = null
                if (goodInfo != null) {
                    angleCopy = goodInfo.angleCopy
                    name = goodInfo.name
                    originalPrice = goodInfo.originalPrice
                }
                // A null angleCopy counts as not empty here, so only an empty string hides the
                // tag.
                val angleCopyEmpty = angleCopy?.isEmpty() ?: false
                // Adds the price after a fixed prefix, so 12.5 gives the prefix then 12.5, and a
                // missing price gives the prefix then null.
                originalPriceText = "\u539f\u4ef7\uff1a" + originalPrice
                angleCopyVisible = !angleCopyEmpty
            }
            hasGoodInfoWrap = goodInfoWrap != null
            // Bits 0x1000 and 0x800 exist only in this local copy and record whether a wrap is
            // present. They decide below whether select is read, so this must run before that
            // read.
            dirtyFlags = if (hasGoodInfoWrap) {
                dirtyFlags or 0x1000L
            } else {
                dirtyFlags or 0x800L
            }
        }
        // 选中状态，仅在goodInfoWrap不为空时读取
        var selected = false
        // With a null wrap this is skipped, so selected stays false and the select registration is
        // left as it was.
        if ((dirtyFlags and 0x1000L) != 0L) {
            val select: ObservableBoolean? = goodInfoWrap?.select
            updateRegistration(0, select)
            if (select != null) {
                selected = select.get()
            }
        }
        var background: Drawable? = null
        var nameColor = 0
        var labelColor = 0
        var priceColor = 0
        if ((dirtyFlags and 0x15L) != 0L) {
            // A missing wrap is treated as unselected. A present wrap with select true chooses the
            // first resource of each pair, otherwise the second.
            val isSelected = hasGoodInfoWrap && selected
            dirtyFlags = if (isSelected) {
                dirtyFlags or 0x40L or 0x100L or 0x400L or 0x4000L
            } else {
                dirtyFlags or 0x20L or 0x80L or 0x200L or 0x2000L
            }
            // 选中/未选中背景
            background = AppCompatResources.getDrawable(itemLayout.context,
                if (isSelected) 2131166533 else 2131166549)
            // 选中/未选中文字颜色
            priceColor = if (isSelected)
                getColorFromResource(priceView, 2131034126)
            else
                getColorFromResource(priceView, 2131034114)
            nameColor = if (isSelected)
                getColorFromResource(nameView, 2131034126)
            else
                getColorFromResource(nameView, 2131034114)
            labelColor = if (isSelected)
                getColorFromResource(labelView, 2131034126)
            else
                getColorFromResource(labelView, 2131034114)
        }
        // 按位判断
        if ((dirtyFlags and 0x15L) != 0L) {
            ViewBindingAdapter.setBackground(itemLayout, background)
            nameView.setTextColor(nameColor)
            labelView.setTextColor(labelColor)
            priceView.setTextColor(priceColor)
        }
        // 按位判断
        if ((dirtyFlags and 0x14L) != 0L) {
            // The whole item is hidden when no wrap is bound, and the price adapter receives
            // goodInfo even when it is null.
            CommonBindingAdapter.setVisible(itemLayout, hasGoodInfoWrap)
            TextViewBindingAdapter.setText(nameView, name)
            TextViewBindingAdapter.setText(originalPriceView, originalPriceText)
            PriceBindingAdapter.setPrice(priceView, goodInfo, null, null)
            TextViewBindingAdapter.setText(tagView, angleCopy)
            CommonBindingAdapter.setVisible(tagView, angleCopyVisible)
        }
        // 按位判断
        if ((dirtyFlags and 0x10L) != 0L) {
            // Done only on a full rebind since neither step depends on a variable. ORing
            // STRIKE_THRU_TEXT_FLAG again leaves the paint flags the same.
            CommonBindingAdapter.setOnClick(itemLayout, mCallback1, null)
            originalPriceView.getPaint().flags = originalPriceView.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
