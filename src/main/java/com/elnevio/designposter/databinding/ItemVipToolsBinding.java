/*
 * Declares the binding for a tools list item whose one bindable variable is a VipToolsBean, and
 * leaves setViewModel and the refresh logic to a subclass. The static inflate overloads reach
 * inflateInternal with one layout id and either the default binding component or one that is
 * passed. bind attaches to a view that is already inflated. getViewModel returns the last bean
 * set, which may be null.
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

import com.elnevio.designposter.data.bean.VipToolsBean;

public abstract class ItemVipToolsBinding extends ViewDataBinding {
  /**
   * Holds the current bean, which may be null; the subclass's setViewModel writes it and its
   * executeBindings reads the name and resId from it.
   */
  @Bindable
  protected VipToolsBean mViewModel;

  public ItemVipToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VipToolsBean viewModel);

  @Nullable
  public VipToolsBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component so that plain callers reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same layout id.
    return ViewDataBinding.<ItemVipToolsBinding>inflateInternal(inflater, 2131493613, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipToolsBinding>inflateInternal(inflater, 2131493613, null, false, component);
  }

  public static ItemVipToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipToolsBinding)bind(component, view, 2131493613);
  }
}
