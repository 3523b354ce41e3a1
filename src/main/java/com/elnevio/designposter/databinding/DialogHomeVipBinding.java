/*
 * Abstract binding for dialog_home_vip. It exposes four views (buy_back, buy_open, cartoon and
 * stream) and two bindable variables (a click listener and a HomeViewModel). The concrete binding
 * implements the setters. It puts the listener on all four views and uses the view model for the
 * selected pay option and the price. The inflate and bind overloads reach ViewDataBinding with the
 * dialog_home_vip layout id, filling in DataBindingUtil's default component when none is given.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home member offer dialog (dialog_home_vip): two pay options, close and buy.
 */
public abstract class DialogHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buyBack;

  @NonNull
  public final android.widget.TextView buyOpen;

  @NonNull
  public final android.widget.TextView cartoon;

  @NonNull
  public final android.widget.TextView stream;

  /**
   * One listener is set on all four views, so it has to tell them apart by the view it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @Bindable
  protected com.elnevio.designposter.module.home.HomeViewModel mViewModel;

  /**
   * The subclass finds the views in the inflated layout, and they are stored here once; nothing in
   * this class changes them later.
   */
  public DialogHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView buyBack, android.widget.TextView buyOpen, android.widget.TextView cartoon, android.widget.TextView stream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBack = buyBack;
    this.buyOpen = buyOpen;
    this.cartoon = cartoon;
    this.stream = stream;
  }

  /**
   * Abstract so that the subclass can mark its dirty flag and request a rebind when the listener
   * changes.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.home.HomeViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.dialog_home_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.dialog_home_vip, null, false, component);
  }

  public static DialogHomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_home_vip, because the binding lookup is keyed by
    // that layout id.
    return (DialogHomeVipBinding)bind(component, view, com.elnevio.designposter.R.layout.dialog_home_vip);
  }
}
