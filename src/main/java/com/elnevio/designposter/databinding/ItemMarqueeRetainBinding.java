/*
 * Declares the binding for a list item whose one bindable variable is a VipPower, and leaves
 * setViewModel and the refresh logic to a subclass. The static inflate overloads all end in
 * inflateInternal, using the default binding component unless one is passed, while bind attaches
 * to a view that is already inflated. Callers hand the VipPower in through setViewModel;
 * getViewModel then returns that same reference, or null if none was set.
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

public abstract class ItemMarqueeRetainBinding extends ViewDataBinding {
  /**
   * Holds the current VipPower, which may be null; the subclass's setViewModel writes it and its
   * executeBindings reads it on each pass.
   */
  @Bindable
  protected VipPower mViewModel;

  public ItemMarqueeRetainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VipPower viewModel);

  @Nullable
  public VipPower getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarqueeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom component go through here, so every public path ends in the
    // four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarqueeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same layout id, so changing it in one place
    // alone would make them disagree.
    return ViewDataBinding.<ItemMarqueeRetainBinding>inflateInternal(inflater, 2131493610, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarqueeRetainBinding>inflateInternal(inflater, 2131493610, null, false, component);
  }

  public static ItemMarqueeRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarqueeRetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarqueeRetainBinding)bind(component, view, 2131493610);
  }
}
