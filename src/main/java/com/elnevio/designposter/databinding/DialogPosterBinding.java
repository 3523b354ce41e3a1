/*
 * Declares the view handles and bindable variables for the dialog_poster layout, along with the
 * static ways to get an instance: inflate builds the view tree from that layout, and bind wraps a
 * tree already inflated from it. The public final fields hold the six views the layout exposes by
 * id. The protected fields hold the current variables; the getters read them, and the abstract
 * setters, implemented in a subclass, write them and act on them. Every inflate and bind overload
 * that takes no component passes the library's default component to the overload that does.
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
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.GoodInfo;
import com.elnevio.designposter.R;
import com.elnevio.designposter.module.mine.vip.VipViewModel;

public abstract class DialogPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClean;

  @NonNull
  public final TextView dialogReward;

  @NonNull
  public final LinearLayout dialogVip;

  @NonNull
  public final TextView dialogVipTv;

  @NonNull
  public final LinearLayout dialogWatchReward;

  @NonNull
  public final TextView watchTv;

  @Bindable
  protected GoodInfo mGoodInfo;

  @Bindable
  protected MutableLiveData<Integer> mMCount;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree and keeps them; _localFieldCount tells the
   * base class how many observable fields the subclass will register listeners for.
   */
  public DialogPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClean, TextView dialogReward, LinearLayout dialogVip, TextView dialogVipTv,
      LinearLayout dialogWatchReward, TextView watchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClean = dialogClean;
    this.dialogReward = dialogReward;
    this.dialogVip = dialogVip;
    this.dialogVipTv = dialogVipTv;
    this.dialogWatchReward = dialogWatchReward;
    this.watchTv = watchTv;
  }

  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  /**
   * Taking a MutableLiveData rather than an Integer lets the binding follow later changes to the
   * value, not only the value present at the call.
   */
  public abstract void setMCount(@Nullable MutableLiveData<Integer> mCount);

  @Nullable
  public MutableLiveData<Integer> getMCount() {
    return mMCount;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_poster and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, null, false, component);
  }

  public static DialogPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast holds for a view
    // inflated from dialog_poster.
    return (DialogPosterBinding)bind(component, view, R.layout.dialog_poster);
  }
}
