/*
 * Declares the view handles and bindable variables for the dialog_vip_retain layout, plus static
 * inflate and bind entry points. The six public final fields are the views the layout exposes by
 * id, one of them a RecyclerView. The protected fields hold the goods info, a click listener and
 * the view model; the getters read them, and abstract setters implemented in a subclass write
 * them. Overloads without a component fall back to the library's default component.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.data.bean.GoodInfo;
import com.elnevio.designposter.R;
import com.elnevio.designposter.module.mine.vip.VipViewModel;

public abstract class DialogVipRetainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogAlipay;

  @NonNull
  public final ImageView dialogClean;

  @NonNull
  public final LinearLayout dialogPay;

  @NonNull
  public final RecyclerView dialogRetainRecycler;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final LinearLayout dialogWechat;

  @Bindable
  protected GoodInfo mGoodInfo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Stores views already located by the subclass; _localFieldCount goes to the base class, which
   * sizes its per-field listener slots from it.
   */
  public DialogVipRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogAlipay, ImageView dialogClean, LinearLayout dialogPay,
      RecyclerView dialogRetainRecycler, TextView dialogText, LinearLayout dialogWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAlipay = dialogAlipay;
    this.dialogClean = dialogClean;
    this.dialogPay = dialogPay;
    this.dialogRetainRecycler = dialogRetainRecycler;
    this.dialogText = dialogText;
    this.dialogWechat = dialogWechat;
  }

  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  /**
   * A single listener is held for the whole layout; which views use it depends on the layout's
   * bindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<DialogVipRetainBinding>inflateInternal(inflater, R.layout.dialog_vip_retain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogVipRetainBinding>inflateInternal(inflater, R.layout.dialog_vip_retain, null, false, component);
  }

  public static DialogVipRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRetainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the cast holds for a view
    // inflated from dialog_vip_retain.
    return (DialogVipRetainBinding)bind(component, view, R.layout.dialog_vip_retain);
  }
}
