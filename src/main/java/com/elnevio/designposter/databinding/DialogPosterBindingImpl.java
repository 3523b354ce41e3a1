/*
 * Drives the poster dialog's bound views from its variables. Setters record a value, set a bit in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. The count is a MutableLiveData registered as local field 0,
 * so a change to its value arrives through onFieldChange and marks the same bit as replacing it. A
 * count above zero picks the first of two drawables for the image view and the first of two text
 * colours for watchTv, while the goods info feeds the price button.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter;

public class DialogPosterBindingImpl extends DialogPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is matched in the layout, and the matching view is stored at the listed index
        // of the bindings array, which the constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296775, 4);
        sViewsWithIds.put(2131296784, 5);
        sViewsWithIds.put(2131296780, 6);
        sViewsWithIds.put(2131296782, 7);
        sViewsWithIds.put(2131296783, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;

    public DialogPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single LiveData registration at index 0 in
        // setMCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.watchTv.setTag(null);
        setRootTag(root);
        // The all-ones starting flags are replaced here by 0x8, so the first executeBindings runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: both masks tested in executeBindings (0x9 and 0xa)
                // include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 9 for goods info and
        // 17 for the count. Any id not listed returns false.
        if (9 == variableId) {
            setGoodInfo((com.welsalia.common.data.bean.GoodInfo) variable);
        }
        else if (17 == variableId) {
            setMCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.mine.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodInfo(@Nullable com.welsalia.common.data.bean.GoodInfo GoodInfo) {
        this.mGoodInfo = GoodInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMCount(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> MCount) {
        // Moves the observer from the previous LiveData to the new one under local field 0;
        // passing null only drops the old registration.
        updateLiveDataRegistration(0, MCount);
        this.mMCount = MCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elnevio.designposter.module.mine.vip.VipViewModel ViewModel) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MCount, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true makes the base
        // class schedule a rebind.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean goodInfoReducedSwitch = null;
        com.welsalia.common.data.bean.GoodInfo goodInfo = mGoodInfo;
        int colorFromResourceWatchTvAndroidColorWhiteBlackText = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mCount = mMCount;
        android.graphics.drawable.Drawable androidxViewDataBindingSafeUnboxMCountGetValue00 = null;
        boolean androidxViewDataBindingSafeUnboxMCountGetValueInt0 = false;

        // 0xa is the goods-info bit 0x2 plus the full-refresh bit; a null goodInfo leaves the
        // switch null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (goodInfo != null) {
                    // read goodInfo.reducedSwitch
                    goodInfoReducedSwitch = goodInfo.getReducedSwitch();
                }
        }
        // Example: a value of 3 gives true. A null LiveData, a null value (which unboxes to 0) or
        // any value of 0 or less gives false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(MCount.getValue()) > 0
                androidxViewDataBindingSafeUnboxMCountGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(mCount != null ? mCount.getValue() : null)) > (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxViewDataBindingSafeUnboxMCountGetValueInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // True selects the first drawable and the first colour, false the second of each, so
            // the image and the text colour always switch together.
            androidxViewDataBindingSafeUnboxMCountGetValue00 = androidxViewDataBindingSafeUnboxMCountGetValueInt0 ? AppCompatResources.getDrawable(mboundView1.getContext(), 2131165853) : AppCompatResources.getDrawable(mboundView1.getContext(), 2131165855);
                colorFromResourceWatchTvAndroidColorWhiteBlackText = androidxViewDataBindingSafeUnboxMCountGetValueInt0 ? getColorFromResource(watchTv, 2131034113) : getColorFromResource(watchTv, 2131034117);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxViewDataBindingSafeUnboxMCountGetValue00);
            this.watchTv.setTextColor(colorFromResourceWatchTvAndroidColorWhiteBlackText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // goodInfo and the switch may both be null here and are passed on as they are, with
            // the fixed text 仅.
            GoodPriceAdapter.setPrice(this.mboundView3, goodInfo, "仅", goodInfoReducedSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
