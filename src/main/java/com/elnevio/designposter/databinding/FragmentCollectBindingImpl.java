/*
 * Concrete fragment_collect binding that tracks three dirty bits: 0x1 for page, 0x2 for viewModel
 * and 0x4 for a full invalidation. Variables come in through setPage and setViewModel, or through
 * setVariable by numeric id. Each setter stores the field, ORs in its bit, notifies property
 * listeners and asks for a rebind. The layout binds no expression, so executeBindings only clears
 * the bits and setting a variable changes no view.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_collect (views only).
 */
public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id and sits at slot 1; the root LinearLayout is slot 0.
        sViewsWithIds.put(com.elnevio.designposter.R.id.recycler_view, 1);
    }
    // slot 0
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither variable exposes an observable that this layout
        // watches.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above both variable bits and means "rebind everything". Assigning
                // it replaces any bits already set.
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
        // Id 25 selects page and id 30 selects viewModel. Any other id returns false, so callers
        // learn that the variable is not part of this layout. A value of the wrong class fails the
        // cast with ClassCastException.
        if (25 == variableId) {
            setPage((com.elnevio.designposter.module.collect.CollectFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.collect.CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.elnevio.designposter.module.collect.CollectFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // ORing keeps bits from setters that have not yet been executed; for example, page
            // then viewModel before a rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 25, the same id setVariable maps to page, so listeners registered on
        // this binding hear of the change.
        notifyPropertyChanged(25);
        // The rebind is requested only after the bit is set, so the scheduled pass sees it.
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elnevio.designposter.module.collect.CollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel; 30 below matches setVariable's id for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field was registered, so there is never a change to handle here and the method
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false after this call.
            mDirtyFlags = 0;
        }
        // the layout binds no expression
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
