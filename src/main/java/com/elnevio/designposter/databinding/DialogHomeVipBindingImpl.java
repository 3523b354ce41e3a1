/*
 * Concrete binding for dialog_home_vip that keeps its views in step with two LiveData values of
 * HomeViewModel. Each setter call or LiveData change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits and reapplies only the parts they touch:
 * the click listener on four views, the selected pay option from payType, and the price text from
 * goodInfo. Local field 0 watches payType and local field 1 watches goodInfo, which is why the
 * super constructor is given 2.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_home_vip: slot 1 price of the offered good; pay option state from viewModel.payType.
 */
public class DialogHomeVipBindingImpl extends DialogHomeVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to slots 2 to 5. Slots 0 and 1, the root and the price text, are not
        // looked up by id and are kept in the private fields below.
        sViewsWithIds.put(com.elnevio.designposter.R.id.buy_back, 2);
        sViewsWithIds.put(com.elnevio.designposter.R.id.stream, 3);
        sViewsWithIds.put(com.elnevio.designposter.R.id.cartoon, 4);
        sViewsWithIds.put(com.elnevio.designposter.R.id.buy_open, 5);
    }
    // slot 0
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // slot 1
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogHomeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHomeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass views are passed in declared order (buy_back, buy_open, cartoon, stream),
        // so slot 5 comes before slots 4 and 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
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
                // 0x10L is the full-rebind bit, and every block in executeBindings checks it, so
                // one invalidate redraws everything.
                mDirtyFlags = 0x10L;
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
        // 23 and 30 are BR.onClickListener and BR.viewModel.
        if (23 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.elnevio.designposter.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4L marks the listener as changed. Only the listener block in executeBindings
            // reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elnevio.designposter.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8L is read by both the pay-type block and the price block, because a new view
            // model brings new LiveData for both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 equals BR._all. Only that change sets the field's bit, and returning
                // true asks for a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener onClickListener = mOnClickListener;
        final com.elnevio.designposter.module.home.HomeViewModel viewModel = mViewModel;
        // Runs on bit 0x4L or a full rebind. A null listener removes the click handler from all
        // four views.
        if ((dirtyFlags & (0x4L | 0x10L)) != 0) {
            this.stream.setOnClickListener(onClickListener);
            this.cartoon.setOnClickListener(onClickListener);
            this.buyBack.setOnClickListener(onClickListener);
            this.buyOpen.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & (0x1L | 0x8L | 0x10L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPayType = viewModel != null ? viewModel.getPayType() : null;
            // Points local field 0 at the current payType LiveData, replacing any earlier one, so
            // later value changes come back through onFieldChange as field 0.
            updateLiveDataRegistration(0, viewModelPayType);
            java.lang.Integer payType = viewModelPayType != null ? viewModelPayType.getValue() : null;
            // the chosen option shows selected (pay type 0 = stream, 1 = cartoon)
            this.stream.setSelected(payType != null && payType == 0);
            // A null view model, LiveData or value leaves both options unselected. A payType of 2
            // also selects neither.
            this.cartoon.setSelected(payType != null && payType == 1);
        }
        if ((dirtyFlags & (0x2L | 0x8L | 0x10L)) != 0) {
            androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfo> viewModelGoodInfo = viewModel != null ? viewModel.getGoodInfo() : null;
            updateLiveDataRegistration(1, viewModelGoodInfo);
            com.welsalia.common.data.bean.GoodInfo goodInfo = viewModelGoodInfo != null ? viewModelGoodInfo.getValue() : null;
            // With no view model or no value, setPrice still runs, with a null good and a null
            // reduced switch.
            com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter.setPrice(this.mboundView1, goodInfo, "仅", goodInfo != null ? goodInfo.getReducedSwitch() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
