/*
 * Binding for a marquee item that holds one VipPower as its bindable viewModel and declares no
 * view fields. The concrete subclass implements setViewModel and fills the item's views from the
 * VipPower during binding, while getViewModel returns the stored value. The static factories
 * inflate through inflateInternal or wrap an existing view through bind, always with the same
 * constant and with the default binding component unless one is given.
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

import com.elnevio.designposter.data.bean.VipPower;

public abstract class ItemMarqueeBinding extends ViewDataBinding {

  @Bindable
  protected VipPower mViewModel;

  public ItemMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemMarqueeBindingImpl stores the value, marks it dirty and requests a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable VipPower viewModel);

  @Nullable
  public VipPower getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarqueeBinding>inflateInternal(inflater, 2131493609, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarqueeBinding>inflateInternal(inflater, 2131493609, null, false, component);
  }

  public static ItemMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarqueeBinding)bind(component, view, 2131493609);
  }
}
