/*
 * Pushes the three Mine row variables into the row's views. Each setter stores its value, raises
 * its own dirty bit (imgRs 0x1, title 0x2, desc 0x4) and requests a rebind. executeBindings then
 * copies only the values whose own bit, or the full-refresh bit 0x8, is set. Each view's mask
 * pairs its own bit with 0x8, so setting only the title rewrites just the title text. All four
 * slots are found by tag, and the dirty bits are changed only while synchronized on the binding.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * mine_item has one root (a row), so of the root views passed in only the first is bound: slot 0
 * the row, 1 the icon, 2 the title, 3 the right-hand text.
 */
public class MineItemBindingImpl extends MineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The array must have at least one element; an empty one throws
        // ArrayIndexOutOfBoundsException here.
        this(bindingComponent, root[0], mapBindings(bindingComponent, root[0], 4, sIncludes, sViewsWithIds));
    }
    private MineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit, one above the three variable bits, so the first pass
            // fills the icon and both texts.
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
        // 12, 27 and 3 are the ids the setters notify for imgRs, title and desc; a value of the
        // wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setImgRs((Integer) variable);
        }
        else if (27 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setDesc((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImgRs(@Nullable Integer ImgRs) {
        this.mImgRs = ImgRs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the pass raises
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // 0x9 is the imgRs bit 0x1 plus 0x8. For example, after setTitle alone the flags are 0x2,
        // and 0x2 & 0x9 = 0, so the icon is not reset. safeUnbox maps a null mImgRs to 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // 0 (no icon) clears the image.
            this.mboundView1.setImageResource(ViewDataBinding.safeUnbox(mImgRs));
        }
        // 0xa is the title bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        // 0xc is the desc bit 0x4 plus 0x8; a null mDesc is handed to the adapter unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgRs
        flag 1 (0x2L): title
        flag 2 (0x3L): desc
        flag 3 (0x8L): null
    flag mapping end*/
}
