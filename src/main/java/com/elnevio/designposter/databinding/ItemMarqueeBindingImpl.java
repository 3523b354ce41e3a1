/*
 * Concrete binding for the marquee item: it puts a VipPower's leftIcon into an ImageView and its
 * title into a TextView. mapBindings fills three slots (root FrameLayout, icon, text), the
 * constructor caches them, and invalidateAll sets flag 0x2 so the first pass runs. setViewModel
 * sets flag 0x1 and requests a rebind; executeBindings later snapshots and clears the flags under
 * the lock, then rewrites both views whenever either flag is set. The flags are the only state
 * shared between the setter and the binding pass.
 */
package com.elnevio.designposter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevio.designposter.data.bean.VipPower;

public class ItemMarqueeBindingImpl extends ItemMarqueeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // At this point the flags are 0x2 and mViewModel is null, so the first pass clears both
        // views: 0x2 & 0x3 is nonzero, and the null check skips the getters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 30 is the binding variable id of viewModel
        if (30 == variableId) {
            setViewModel((VipPower) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipPower ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps the invalidate flag if it is still pending; for example, 0x2 | 0x1
            // gives 0x3 before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then zero, inside the lock: a setViewModel that runs during the pass sets 0x1
            // again, so its change is picked up by the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipPower viewModel = mViewModel;
        String viewModelTitle = null;
        Drawable viewModelLeftIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null viewModel leaves the title and icon null, which clears the TextView and
                // ImageView instead of keeping stale values.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.leftIcon
                    viewModelLeftIcon = viewModel.getLeftIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelLeftIcon);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
