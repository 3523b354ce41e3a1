/*
 * Binds one GoodInfoWrap to a product card made of a FrameLayout root, a LinearLayout background,
 * an ImageView and five TextViews. Inputs are the wrap itself, set through setViewModel, and its
 * select ObservableBoolean, watched through registration slot 0. As in the other item bindings, a
 * change only ORs a bit into mDirtyFlags: 0x1 for select, 0x2 for a new wrap and 0x4 for a full
 * invalidation. executeBindings then decides by mask what to refresh. Select picks the background,
 * the image and four text colours. The wrap's goodInfo supplies the name, the prices and the
 * remark. A full invalidation also applies a one-time strike-through on the old-price view.
 */
package com.elnevio.designposter.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.xe.BasicBindingAdapter

class ItemGoodBindingImpl : ItemGoodBinding {

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites this with 0x4
     * before the first pass.
     */
    private var mDirtyFlags: Long = -0x1
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Takes the eight views from mapBindings in index order 0 to 7 and clears their tags once they
     * are held in fields. The 1 passed to super is the number of watchable observables, which is
     * the single slot 0 used for select.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Only variable id 30 is accepted and sent to setViewModel; any other id returns false,
     * meaning the binding did not take it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (30 == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, viewModel: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(viewModel as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, the observable's own value change, sets bit 0x1 and returns true; other ids
     * cause no rebind.
     */
    private fun onChangeViewModelSelect(viewModel: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Assigns mViewModel before marking bit 0x2, so the rebind that requestRebind schedules sees
     * the new wrap; notifyPropertyChanged(30) informs property listeners.
     */
    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var viewModelOriginalPriceDouble: Double? = null
        var viewModelRealPriceDouble = 0.0
        var viewModelRemark: String? = null
        var mboundView6Int = 0
        var viewModelNewPrice: String? = null
        var viewModelSelectGet: Boolean
        var mboundView4Int = 0
        var viewModelName: String? = null
        var mboundView5Int = 0
        var viewModelRemarkNotEmpty = false
        var mboundView3Int = 0
        var mboundView1AndroidBackgroundDrawable: Drawable? = null
        var mboundView2AndroidSrcDrawable: Drawable? = null
        var viewModelOldPrice: String? = null
        var viewModelSelect: ObservableBoolean? = null
        var goodInfo: GoodInfo? = null
        // Snapshot and clear under the lock, so changes made during binding set new bits for a
        // later pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = mViewModel

        // Entered for any of bits 0x1, 0x2 or 0x4. When viewModel or its select is null,
        // viewModelSelectGet falls back to false, so the unselected resources are used.
        if ((dirtyFlags and 0x7L) != 0L) {
            if (viewModel != null) {
                // read viewModel.select
                viewModelSelect = viewModel.select
            }
            // Re-points slot 0's listener at the current wrap's select, so toggling it calls
            // onFieldChange with local id 0.
            updateRegistration(0, viewModelSelect)

            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectGet = viewModelSelect.get()
            } else {
                viewModelSelectGet = false
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                if (viewModelSelectGet) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L or 0x1000L or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x800L or 0x2000L
                }
            }

            // Views 3, 4 and 5 share one selected colour and one unselected colour, while view 6
            // (old price) uses its own pair. All four are resolved on every pass that sees any
            // dirty bit.
            mboundView5Int = if (viewModelSelectGet) {
                getColorFromResource(mboundView5, 2131034232)
            } else {
                getColorFromResource(mboundView5, 2131034115)
            }
            mboundView4Int = if (viewModelSelectGet) {
                getColorFromResource(mboundView4, 2131034232)
            } else {
                getColorFromResource(mboundView4, 2131034115)
            }
            mboundView6Int = if (viewModelSelectGet) {
                getColorFromResource(mboundView6, 2131034121)
            } else {
                getColorFromResource(mboundView6, 2131034119)
            }
            mboundView3Int = if (viewModelSelectGet) {
                getColorFromResource(mboundView3, 2131034232)
            } else {
                getColorFromResource(mboundView3, 2131034115)
            }

            mboundView1AndroidBackgroundDrawable = AppCompatResources.getDrawable(
                mboundView1.context,
                if (viewModelSelectGet) 2131166529 else 2131166528
            )
            mboundView2AndroidSrcDrawable = AppCompatResources.getDrawable(
                mboundView2.context,
                if (viewModelSelectGet) 2131165863 else 2131165864
            )

            // Text data is reloaded only for a new wrap (0x2) or a full invalidation (0x4). A pure
            // select toggle has dirtyFlags 0x1, and 0x1 and 0x6 is 0, so the prices and name are
            // left as they were.
            if ((dirtyFlags and 0x6L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.goodInfo
                    goodInfo = viewModel.goodInfo
                }
                // With no goodInfo, the locals keep their defaults: originalPrice null, realPrice
                // 0.0 and remark null.
                if (goodInfo != null) {
                    // read goodInfo.originalPrice
                    viewModelOriginalPriceDouble = goodInfo.originalPrice
                    viewModelName = goodInfo.name
                    // read goodInfo.realPrice
                    viewModelRealPriceDouble = goodInfo.realPrice
                    // read goodInfo.angleCopy
                    viewModelRemark = goodInfo.angleCopy
                }
                // The fixed prefix is joined with the Double's string form; for example, an
                // originalPrice of 99.0 becomes the prefix followed by "99.0".
                viewModelOldPrice = "\u00A5" + viewModelOriginalPriceDouble
                // Uses the Double's default toString with no rounding: a realPrice of 12.5 gives
                // "12.5", and the missing-goodInfo default gives "0.0".
                viewModelNewPrice = "" + viewModelRealPriceDouble
                // An angleCopy equal to "" makes this false, which hides mboundView7 through
                // setVisible further down.
                viewModelRemarkNotEmpty = viewModelRemark != ""
            }
        }
        // Applied for any dirty bit, so a select toggle alone restyles the background, the image
        // and all four colours without touching the texts.
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, mboundView1AndroidBackgroundDrawable)
            ImageViewBindingAdapter.setImageDrawable(
                mboundView2,
                mboundView2AndroidSrcDrawable
            )
            mboundView3.setTextColor(mboundView3Int)
            mboundView4.setTextColor(mboundView4Int)
            mboundView5.setTextColor(mboundView5Int)
            mboundView6.setTextColor(mboundView6Int)
        }
        // GoodPriceAdapter.setPrice is called on mboundView5 right after its plain text is set, so
        // anything it applies to that view comes after the realPrice string.
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelName)
            TextViewBindingAdapter.setText(mboundView5, viewModelNewPrice)
            GoodPriceAdapter.setPrice(mboundView5, goodInfo, null, null)
            TextViewBindingAdapter.setText(mboundView6, viewModelOldPrice)
            TextViewBindingAdapter.setText(mboundView7, viewModelRemark)
            BasicBindingAdapter.setVisible(mboundView7, viewModelRemarkNotEmpty)
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the strike-through
        // is added on the first bind. It stays on the view's paint through later wrap changes
        // because nothing clears it.
        if ((dirtyFlags and 0x4L) != 0L) {
            // the original price is shown struck through
            mboundView6.paint.flags = mboundView6.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
