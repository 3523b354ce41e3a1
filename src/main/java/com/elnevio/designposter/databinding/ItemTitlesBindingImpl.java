/*
 * Shows a DesignTitles bean as a LinearLayout with one TextView. The text shows the bean's titles,
 * and the bean's isSelect ObservableBoolean chooses the background drawable and the text color.
 * setBean sets bit 0x2, a change in the watched isSelect sets bit 0x1 through onFieldChange, and
 * invalidateAll sets bit 0x4. executeBindings takes the flags under the lock and refreshes only
 * the parts they cover. The observable is registered in local slot 0 during that pass, so toggling
 * it alone restyles the item without another setBean.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTitlesBindingImpl extends ItemTitlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, number 0, for the isSelect observable that
        // executeBindings watches.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and the 0x6 masks, so a full invalidate
                // refreshes the titles and the select styling.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled here; any other id is left alone and reported back as false.
        if (1 == variableId) {
            setBean((com.elnevio.designposter.data.bean.DesignTitles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnevio.designposter.data.bean.DesignTitles Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered, so any other slot returns false and
                // schedules no rebind.
                return onChangeBeanIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSelect(androidx.databinding.ObservableBoolean BeanIsSelect, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports. Only in that case is bit 0x1 set and true returned, which lets the framework
        // queue a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnevio.designposter.data.bean.DesignTitles bean = mBean;
        androidx.databinding.ObservableBoolean beanIsSelect = null;
        java.lang.String beanTitles = null;
        int beanIsSelectTextColor = 0;
        android.graphics.drawable.Drawable beanIsSelectBackground = null;
        boolean beanIsSelectGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The titles depend only on the bean, so mask 0x6 (bean or invalidate) skips them when
            // only isSelect changed. For example, flags 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (bean != null) {
                        // read bean.titles
                        beanTitles = bean.getTitles();
                    }
            }
            // The select styling depends on both the bean and the observable, so the 0x7 mask
            // covers all three bits.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (bean != null) {
                        // read bean.isSelect
                        beanIsSelect = bean.isSelect();
                    }
                    // Slot 0 is registered again on every pass, so replacing the bean moves the
                    // listener from the old observable to the new one, and a null bean removes it.
                    updateRegistration(0, beanIsSelect);


                    // If the bean or its observable is null, beanIsSelectGet stays false, and the
                    // item falls back to the unselected drawable and color.
                    if (beanIsSelect != null) {
                        // read bean.isSelect.get()
                        beanIsSelectGet = beanIsSelect.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(beanIsSelectGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    beanIsSelectBackground = null;
                    if (beanIsSelectGet) {
                        // The drawable is resolved from the root view's context on each pass; each
                        // branch uses its own fixed drawable id.
                        beanIsSelectBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), 2131165833);
                    }
                    else {
                        beanIsSelectBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), 2131165844);
                    }
                    // The color is chosen by the same boolean: true takes the first color id and
                    // false the second, and both are resolved against the TextView.
                    beanIsSelectTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, beanIsSelectGet ? 2131034232 : 2131034114);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background and the color are written together under 0x7. With flags 0x2 (a new
            // bean) the item is restyled and its titles are set again; with 0x1 (isSelect toggled)
            // it is only restyled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, beanIsSelectBackground);
            this.mboundView1.setTextColor(beanIsSelectTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set only under 0x6, so a change to the select state alone never rewrites
            // the titles.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isSelect
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): bean.isSelect.get() is false
        flag 4 (0x10L), flag 6 (0x40L): bean.isSelect.get() is true
    flag mapping end*/
}
