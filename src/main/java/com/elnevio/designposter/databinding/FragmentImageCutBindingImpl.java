/*
 * Maps the image-cut layout into six slots and passes five of them to the parent as its named view
 * fields, keeping only the root. The binding has no variables and no observables. So setVariable
 * always returns false, onFieldChange never marks anything dirty, and executeBindings only clears
 * the flags.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_image_cut (views only).
 */
public class FragmentImageCutBindingImpl extends FragmentImageCutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide the constructor casts below: cut_view is slot 2, iv_cancel 3,
        // iv_cover 1, iv_sure 5 and save 4.
        sViewsWithIds.put(com.elnevio.designposter.R.id.iv_cover, 1);
        sViewsWithIds.put(com.elnevio.designposter.R.id.cut_view, 2);
        sViewsWithIds.put(com.elnevio.designposter.R.id.iv_cancel, 3);
        sViewsWithIds.put(com.elnevio.designposter.R.id.save, 4);
        sViewsWithIds.put(com.elnevio.designposter.R.id.iv_sure, 5);
    }
    // slot 0
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImageCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnevio.designposter.widget.ImageCutFrameView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // Rejects every id because the layout declares no variables; a caller can test the result
        // to see that the variable was ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings reports false after this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no expression
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
