/*
 * Connects the fragment_my_poster layout to its page and view model. The constructor resolves four
 * view slots. setPage and setViewModel each store a variable, raise its dirty bit and request a
 * rebind. executeBindings later consumes those bits. Only the page bit (0x1) or the full-refresh
 * bit (0x4) rewires the click listener of the slot 1 text; a view-model change alone marks the
 * binding dirty but updates no view. mDirtyFlags is the shared state, and every read or write of
 * it happens inside a block synchronized on this binding.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_my_poster: slot 1 is the records entry.
 */
public class FragmentMyPosterBindingImpl extends FragmentMyPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but carry no expression get fixed slots here: ad_container is slot
        // 2 and recycler_view is slot 3, which is what the private constructor casts.
        sViewsWithIds.put(com.elnevio.designposter.R.id.ad_container, 2);
        sViewsWithIds.put(com.elnevio.designposter.R.id.recycler_view, 3);
    }
    // slot 0
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // slot 1
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMyPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count (0 to 3); mapBindings walks the root view tree and fills the
        // array that the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this slot by its tag, so the tag is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with just the full-refresh bit, so the first pass
        // wires slot 1 even if setPage is never called; with no page, it sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending until executeBindings clears it, including a
            // view-model-only 0x2 that executeBindings otherwise ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 30 are the ids the setters below pass to notifyPropertyChanged; any other id
        // changes nothing and is reported back as not handled (false).
        if (25 == variableId) {
            setPage((com.elnevio.designposter.module.poster.MyPosterFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.poster.MyPosterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.elnevio.designposter.module.poster.MyPosterFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elnevio.designposter.module.poster.MyPosterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset in one locked step, so a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        final com.elnevio.designposter.module.poster.MyPosterFragment page = mPage;
        // Example: setPage then setViewModel leaves 0x3, and 0x3 & 0x5 = 0x1, so the listener is
        // rebuilt; setViewModel alone gives 0x2 & 0x5 = 0, so the listener is left as it was.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            // "创作记录" opens the generation records
            this.mboundView1.setOnClickListener(page == null ? null : v -> page.onRecordClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
