/*
 * Wires the three tool cards of fragment_tools to actions built from the page fragment. No view
 * has an id, so all four slots are found by tag and the base binding receives no view fields.
 * setPage raises bit 0x1 and invalidateAll sets 0x4. Either bit makes executeBindings clear all
 * three click listeners when the page is null, or install fresh lambdas that capture the page.
 * setViewModel only marks bit 0x2, which no view reads. Each tap builds a new helper object from
 * the captured page and invokes it at that moment, so nothing is created until a card is tapped.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_tools: slots 1-3 are the cut, black-and-white and colour-filter cards.
 */
public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an extra slot for its id, so mapBindings relies on binding tags alone to
        // fill slots 0 to 3.
        sViewsWithIds = null;
    }
    // slot 0
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // slot 1
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // slot 2
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // slot 3
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 and no view arguments: the abstract base exposes no views from this
        // layout.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so the cards get their listeners (or null) without
        // waiting for setPage.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Page is id 25 and view model is id 30; a value of the wrong type fails the cast with
        // ClassCastException.
        if (25 == variableId) {
            setPage((com.elnevio.designposter.module.tools.ToolsFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.tools.ToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.elnevio.designposter.module.tools.ToolsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elnevio.designposter.module.tools.ToolsViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        // Read once into a final local, so each lambda captures the page as of this pass; a later
        // setPage starts a new pass that replaces all three listeners.
        final com.elnevio.designposter.module.tools.ToolsFragment page = mPage;
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            // With no page, the cards are left without listeners rather than given lambdas that
            // would use a null page.
            if (page == null) {
                this.mboundView1.setOnClickListener(null);
                this.mboundView2.setOnClickListener(null);
                this.mboundView3.setOnClickListener(null);
            } else {
                // image cut: pick from the album or from my posters (collect type 1)
                this.mboundView1.setOnClickListener(v -> new com.elnevio.designposter.module.tools.ShowCutPickDialog(page).invoke());
                // black-and-white: album or my posters (collect type 2)
                this.mboundView2.setOnClickListener(v -> new com.elnevio.designposter.module.tools.ShowBWPickDialog(page).invoke());
                // colour filter: album or my posters (collect type 0)
                this.mboundView3.setOnClickListener(v -> new com.elnevio.designposter.module.dialog.SelectPicDialogHelper(page.requireContext())
                        .showSelectPicDialog("", "",
                                new com.elnevio.designposter.module.tools.RequestFilterStoragePermission(page),
                                new com.elnevio.designposter.module.tools.OpenFilterCollectPage(page)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
