/*
 * Binding for a design style list item: it holds one bindable DesignStyle, mBean, and has no view
 * fields. The abstract setBean is left to a concrete subclass, getBean returns the stored value or
 * null before any set, and the static factories inflate or bind using one fixed constant, taking
 * the binding component from DataBindingUtil when none is passed.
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

import com.elnevio.designposter.data.bean.DesignStyle;

public abstract class ItemDesignStyleBinding extends ViewDataBinding {

  @Bindable
  protected DesignStyle mBean;

  public ItemDesignStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The annotation allows null; how the value is stored in mBean is decided by the concrete
   * subclass.
   */
  public abstract void setBean(@Nullable DesignStyle bean);

  @Nullable
  public DesignStyle getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDesignStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDesignStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignStyleBinding>inflateInternal(inflater, 2131493606, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDesignStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDesignStyleBinding>inflateInternal(inflater, 2131493606, null, false, component);
  }

  /**
   * Recovers a binding for a view already inflated from the matching layout, using the default
   * component.
   */
  public static ItemDesignStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDesignStyleBinding)bind(component, view, 2131493606);
  }
}
