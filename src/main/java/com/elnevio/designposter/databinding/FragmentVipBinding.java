/*
 * Typed binding for the VIP screen: it exposes six views as final, non-null fields (a Banner,
 * three RecyclerViews and two TextViews) and holds a VipFragment page and a VipViewModel as
 * bindable variables. A concrete subclass passes the located views to the constructor, which only
 * stores them, and implements the two setters. The inflate overloads route to inflateInternal and
 * the bind overloads to bind with the same constant, using the default component when none is
 * given and returning the result cast to this type.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.designposter.module.mine.vip.VipFragment;
import com.elnevio.designposter.module.mine.vip.VipViewModel;
import com.youth.banner.Banner;

public abstract class FragmentVipBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView equityRecycleView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final RecyclerView vipPowerRecyclerView1;

  @NonNull
  public final RecyclerView vipPowerRecyclerView2;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The view arguments must already have the declared types; each is assigned once here and never
   * reassigned, so callers can reach views such as banner or equityRecycleView directly for the
   * life of the binding without looking them up.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView equityRecycleView, TextView protocol, TextView reCheckVip,
      RecyclerView vipPowerRecyclerView1, RecyclerView vipPowerRecyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.equityRecycleView = equityRecycleView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
    this.vipPowerRecyclerView1 = vipPowerRecyclerView1;
    this.vipPowerRecyclerView2 = vipPowerRecyclerView2;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent as root so layout params come from it; with attachToRoot false the caller adds
   * the view itself, as a fragment or list adapter expects.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, 2131493593, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, 2131493593, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, 2131493593);
  }
}
