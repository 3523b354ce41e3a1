/*
 * Binds one DesignStyle item to a row made of a LinearLayout root, an ImageView for the style's
 * icon and a TextView for its title. Changes come in through setBean or through the bean's
 * isSelect ObservableBoolean. Each change only ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings later reads and clears those bits to decide which views to refresh. Bit 0x1
 * means the selection changed, 0x2 means a new bean and 0x4 means a full invalidation. The
 * selection drives the icon background and the title colour, while the bean's titles and iconName
 * drive the text and the image.
 */
package com.elnevio.designposter.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.elnevio.designposter.data.bean.DesignStyle

class ItemDesignStyleBindingImpl : ItemDesignStyleBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4,
     * so the first pass refreshes every view.
     */
    private var mDirtyFlags: Long = -0x1
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Receives the views that mapBindings found, by index: 0 is the root, 1 the icon and 2 the
     * title. Their tags are cleared once they are held here. The 1 passed to super is the number
     * of observables this binding can watch, which matches the single registration slot 0 used for
     * isSelect.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Any remaining bit means a change was recorded that executeBindings has not yet applied.
     */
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
     * Only variable id 1 is accepted and routed to setBean; for any other id the method returns
     * false so the caller knows this binding ignored it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setBean(variable as DesignStyle?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, bean: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeBeanIsSelect(bean as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 is what the observable reports when its own value changes, so only that case
     * marks bit 0x1 and returns true to request a rebind.
     */
    private fun onChangeBeanIsSelect(bean: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Stores the bean before marking bit 0x2, so the pass that requestRebind schedules reads the
     * new value; notifyPropertyChanged(1) tells listeners of property 1 about the change.
     */
    override fun setBean(Bean: DesignStyle?) {
        this.mBean = Bean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var beanTitles: String? = null
        var beanIconName: String? = null
        var beanIsSelectGet = false
        var beanIsSelect: ObservableBoolean? = null
        var tv2TextColor = 0
        var mboundView1AndroidBackgroundDrawable: Drawable? = null
        var mboundView1AndroidSrcDrawable: Drawable? = null
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }

        val bean = mBean
        if ((dirtyFlags and 0x7L) != 0L) {

            // Mask 0x6 covers a new bean or a full invalidation but not a selection toggle. For
            // example, toggling isSelect leaves dirtyFlags at 0x1, and 0x1 and 0x6 is 0, so the
            // title and icon are not read again.
            if ((dirtyFlags and 0x6L) != 0L) {
                if (bean != null) {
                    beanTitles = bean.titles
                    beanIconName = bean.iconName
                }
            }
            if (bean != null) {
                // read bean.isSelect
                beanIsSelect = bean.isSelect
            }
            // Moves the change listener in slot 0 onto the current bean's isSelect, so a later
            // set() on it reaches onFieldChange.
            updateRegistration(0, beanIsSelect)

            if (beanIsSelect != null) {
                // read bean.isSelect.get()
                beanIsSelectGet = beanIsSelect.get()
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                if (beanIsSelectGet) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L
                }
            }

            mboundView1AndroidBackgroundDrawable = AppCompatResources.getDrawable(
                mboundView1.context,
                if (beanIsSelectGet) 2131165567 else 2131165566
            )
            tv2TextColor = getColorFromResource(mboundView2, if (beanIsSelectGet) 2131034232 else 2131034114)

        }
        // When iconName is null, mboundView1AndroidSrcDrawable stays null and setImageDrawable
        // clears the old icon, which keeps a recycled row from showing the previous bean's image.
        if ((dirtyFlags and 0x6L) != 0L) {
            // the icon is looked up by its drawable resource name
            if (beanIconName != null) {
                val drawable = mboundView1.context.resources.getIdentifier(
                    beanIconName,
                    "drawable",
                    mboundView1.context.packageName
                )
                mboundView1AndroidSrcDrawable = AppCompatResources.getDrawable(mboundView1.context, drawable)
            }
            mboundView1.setImageDrawable(mboundView1AndroidSrcDrawable)
            TextViewBindingAdapter.setText(mboundView2, beanTitles)
        }
        // Runs for any of the three bits, so a selection toggle (0x1) alone still updates the
        // background and the text colour.
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, mboundView1AndroidBackgroundDrawable)
            mboundView2.setTextColor(tv2TextColor)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
