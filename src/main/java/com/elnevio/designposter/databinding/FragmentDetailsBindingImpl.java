/*
 * Concrete fragment_details binding with seven dirty bits. 0x1 to 0x8 track value changes in the
 * style, light, lens and size LiveData (local fields 0 to 3), 0x10 tracks page, 0x20 tracks
 * viewModel and 0x40 marks a full invalidation. Each label has its own block in executeBindings
 * and refreshes only when its own LiveData changed, the view model was replaced or everything was
 * invalidated. As a result, one LiveData changing rewrites one label.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_details: slots 1-4 show style, light, lens and size of the generated poster.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–4 are the four labels with no id, reached through their bound expressions; the
        // views with ids follow at 5–7.
        sViewsWithIds.put(com.elnevio.designposter.R.id.iv_cover, 5);
        sViewsWithIds.put(com.elnevio.designposter.R.id.anew, 6);
        sViewsWithIds.put(com.elnevio.designposter.R.id.save, 7);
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
    // slot 3
    @NonNull
    private final android.widget.TextView mboundView3;
    // slot 4
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, labels 1–4, image 5, anew 6, save 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per string LiveData, so updateLiveDataRegistration may use
        // indices 0–3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "everything" bit and appears in all four masks.
                mDirtyFlags = 0x40L;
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
            setPage((com.elnevio.designposter.module.home.details.DetailsFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.home.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.elnevio.designposter.module.home.details.DetailsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // ORs in 0x10, keeping any bits that are still pending.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elnevio.designposter.module.home.details.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four masks, so a new view model rereads and re-registers all four
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. fieldId 0
        // means the LiveData's value changed; returning true lets ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Light LiveData; sets bit 0x2.
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            // Lens LiveData; sets bit 0x4.
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            // Size LiveData; sets bit 0x8.
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown local field ids are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step, so a change during the pass triggers
            // a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so all four blocks use the same model even if setViewModel runs concurrently.
        final com.elnevio.designposter.module.home.details.DetailsViewModel viewModel = mViewModel;
        // For example, a change in style alone leaves 0x1, so only this block runs and the other
        // three labels keep their text.
        if ((dirtyFlags & (0x1L | 0x20L | 0x40L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> data0 = viewModel != null ? viewModel.getStyleData() : null;
            // Swaps the LiveData observed in local field 0, or stops observing when it is null;
            // updates arrive only once a lifecycle owner has been set.
            updateLiveDataRegistration(0, data0);
            // A missing model, a missing LiveData or a value not yet set all pass null, which
            // leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data0 != null ? data0.getValue() : null);
        }
        if ((dirtyFlags & (0x2L | 0x20L | 0x40L)) != 0) {
            // Light label: bit 0x2, local field 1, slot 2.
            androidx.lifecycle.MutableLiveData<java.lang.String> data1 = viewModel != null ? viewModel.getLightData() : null;
            updateLiveDataRegistration(1, data1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data1 != null ? data1.getValue() : null);
        }
        if ((dirtyFlags & (0x4L | 0x20L | 0x40L)) != 0) {
            // Lens label: bit 0x4, local field 2, slot 3.
            androidx.lifecycle.MutableLiveData<java.lang.String> data2 = viewModel != null ? viewModel.getLensData() : null;
            updateLiveDataRegistration(2, data2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data2 != null ? data2.getValue() : null);
        }
        if ((dirtyFlags & (0x8L | 0x20L | 0x40L)) != 0) {
            // Size label: bit 0x8, local field 3, slot 4.
            androidx.lifecycle.MutableLiveData<java.lang.String> data3 = viewModel != null ? viewModel.getSizeData() : null;
            updateLiveDataRegistration(3, data3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data3 != null ? data3.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
