/*
 * Typed binding for the tools screen layout: it holds a ToolsFragment page and a ToolsViewModel as
 * bindable variables and offers static factories that inflate a new view or bind an existing one.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with one fixed constant, and the
 * bind overloads pass that same constant, so all the factories stay tied to one layout. The
 * setters are abstract; a concrete subclass stores the values into mPage and mViewModel, which the
 * getters simply return.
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

import com.elnevio.designposter.module.tools.ToolsFragment;
import com.elnevio.designposter.module.tools.ToolsViewModel;

public abstract class FragmentToolsBinding extends ViewDataBinding {

  @Bindable
  protected ToolsFragment mPage;

  @Bindable
  protected ToolsViewModel mViewModel;

  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a concrete subclass; until it runs, getPage returns the field's default of
   * null.
   */
  public abstract void setPage(@Nullable ToolsFragment page);

  @Nullable
  public ToolsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ToolsViewModel viewModel);

  @Nullable
  public ToolsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root so the inflated view takes layout params from it; attachToRoot false
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, 2131493592, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, 2131493592, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsBinding)bind(component, view, 2131493592);
  }
}
