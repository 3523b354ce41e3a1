/*
 * Declares the home tab's binding type with no view fields, only the page and viewModel variables
 * whose setters the concrete subclass implements. The getters read the protected fields directly.
 * The inflate and bind overloads all reach R.layout.fragment_home, and the shorter ones supply
 * DataBindingUtil's default component.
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
 * Binding of the home tab (fragment_home): page and view model; the design entry is wired by the Impl.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Set through setPage; the subclass reads it in executeBindings to build the design card's click
   * listener.
   */
  @Bindable
  protected com.elnevio.designposter.module.home.HomeFragment mPage;

  @Bindable
  protected com.elnevio.designposter.module.home.HomeViewModel mViewModel;

  /**
   * Takes no view arguments because the layout names no view by id; the subclass keeps its two
   * views in private fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.elnevio.designposter.module.home.HomeFragment page);

  @Nullable
  public com.elnevio.designposter.module.home.HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.home.HomeViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches this type to a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_home);
  }
}
