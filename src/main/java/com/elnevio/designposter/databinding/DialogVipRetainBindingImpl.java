/*
 * Concrete binding for the VIP retain dialog. Three setters store goodInfo, the click listener and
 * the view model; each sets its own dirty bit and requests a rebind. executeBindings writes the
 * good's name and price into slots 1 and 2 when goodInfo changed. When the listener changed, it
 * sets that one listener on dialogAlipay, dialogWechat, dialogClean and dialogPay. No LiveData is
 * watched, so onFieldChange never reports a change and the super constructor gets 0 local fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.data.bean.GoodInfo;
import com.elnevio.designposter.R;
import com.elnevio.designposter.module.mine.vip.VipViewModel;

/**
 * Retain dialog of the VIP page: slot 0 the root, 1 the offered good's name, 2 its price; slots
 * 3-8 the views with ids. The click listener goes to the close, offer, Alipay and WeChat views.
 */
public class DialogVipRetainBindingImpl extends DialogVipRetainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_alipay, 3);
        sViewsWithIds.put(R.id.dialog_clean, 4);
        sViewsWithIds.put(R.id.dialog_pay, 5);
        sViewsWithIds.put(R.id.dialog_retain_recycler, 6);
        sViewsWithIds.put(R.id.dialog_text, 7);
        // Ids put the six named views in slots 3 to 8. mapBindings is then called with 9 slots so
        // that the root, name and price views are included too.
        sViewsWithIds.put(R.id.dialog_wechat, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogVipRetainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVipRetainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the three bound views are cleared once the views are held in fields. setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8L is the full-rebind bit, and both checks in executeBindings include it through
            // their masks 0x9L and 0xaL. It replaces the all-ones starting value.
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
        // 9, 23 and 30 are BR.goodInfo, BR.onClickListener and BR.viewModel. Any other id returns
        // false.
        if (9 == variableId) {
            setGoodInfo((GoodInfo) variable);
        }
        else if (23 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodInfo(@Nullable GoodInfo GoodInfo) {
        this.mGoodInfo = GoodInfo;
        synchronized(this) {
            // Bit 0x1L makes executeBindings rewrite both the name and the price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            mDirtyFlags = 0;
        }
        GoodInfo goodInfo = mGoodInfo;
        View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x9L is goodInfo's bit 0x1L plus the full-rebind bit 0x8L. With goodInfo null, the
        // name text becomes null and setPrice gets a null good and a null reduced switch.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodInfo != null ? goodInfo.getName() : null);
            // The price is written with a fixed prefix string and the good's reduced switch, so
            // one GoodInfo drives both the name and the price.
            com.bytedance.sdk.commonsdk.biz.proguard.c4.GoodPriceAdapter.setPrice(this.mboundView2, goodInfo, "\u00a5",
                    goodInfo != null ? goodInfo.getReducedSwitch() : null);
        }
        // Mask 0xaL is the listener bit 0x2L plus 0x8L. A null listener removes the click handler
        // from all four views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.dialogAlipay.setOnClickListener(onClickListener);
            this.dialogWechat.setOnClickListener(onClickListener);
            this.dialogClean.setOnClickListener(onClickListener);
            this.dialogPay.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodInfo
        flag 1 (0x2L): onClickListener
        flag 2 (0x3L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
