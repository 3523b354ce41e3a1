/*
 * Concrete fragment_design binding driven by four dirty bits: 0x1 for a change inside the
 * free-count LiveData, 0x2 for page, 0x4 for viewModel and 0x8 for a full invalidation.
 * executeBindings takes and clears the bits, then refreshes only the parts whose inputs changed.
 * The label is refreshed on 0x1, 0x4 or 0x8, and the click listener on 0x2 or 0x8. The free-count
 * LiveData sits in local field 0, so a value change comes back through onFieldChange as bit 0x1
 * and triggers another pass.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_design: slot 1 generate button, slot 2 free-count label (viewModel.freeCount).
 */
public class FragmentDesignBindingImpl extends FragmentDesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grids carry ids at slots 3–6. The button (slot 1) and label (slot 2) have no id here
        // and are located through the bound expressions in the layout instead.
        sViewsWithIds.put(com.elnevio.designposter.R.id.recycler_style, 3);
        sViewsWithIds.put(com.elnevio.designposter.R.id.recycler_light, 4);
        sViewsWithIds.put(com.elnevio.designposter.R.id.recycler_lens, 5);
        sViewsWithIds.put(com.elnevio.designposter.R.id.recycler_size, 6);
    }
    // slot 0
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // slot 1
    @NonNull
    private final android.widget.TextView mboundView1;
    // slot 2
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, button 1, label 2, grids 3–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the free-count LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit; both masks in executeBindings include it, so the
                // label and the listener are both rebuilt.
                mDirtyFlags = 0x8L;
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
        // 25 maps to page and 30 to viewModel; any other id returns false.
        if (25 == variableId) {
            setPage((com.elnevio.designposter.module.home.design.DesignFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.home.design.DesignViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.elnevio.designposter.module.home.design.DesignFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 only reaches the click-listener block, so changing the page never recomputes the
            // label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elnevio.designposter.module.home.design.DesignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches the label block, where the new model's LiveData is registered in place
            // of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the free-count LiveData and fieldId 0 reports that its value changed.
        // Returning true lets ViewDataBinding schedule a rebind, while any other field or id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step, so a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so both blocks work from the same values even if a setter runs
        // concurrently.
        final com.elnevio.designposter.module.home.design.DesignFragment page = mPage;
        com.elnevio.designposter.module.home.design.DesignViewModel viewModel = mViewModel;
        // Runs when the count changed (0x1), the view model was replaced (0x4) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFreeCount = viewModel != null ? viewModel.getFreeCount() : null;
            // Swaps the LiveData observed in local field 0 for this one, or stops observing when
            // it is null. LiveData updates are delivered only once a lifecycle owner has been set
            // on the binding.
            updateLiveDataRegistration(0, viewModelFreeCount);
            // Both a missing LiveData and a LiveData with no value yet give null here.
            java.lang.Integer count = viewModelFreeCount != null ? viewModelFreeCount.getValue() : null;
            // safeUnbox turns null into 0, so with no view model the label shows 0. A count of 3
            // is placed as "3" between the fixed prefix and suffix text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    "免费次数剩余" + androidx.databinding.ViewDataBinding.safeUnbox(count) + "次");
        }
        // Runs when the page changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            // The lambda calls the page captured in this pass. A null page removes the listener,
            // so the button then does nothing on click.
            this.mboundView1.setOnClickListener(page == null ? null : v -> page.onGenerateClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
