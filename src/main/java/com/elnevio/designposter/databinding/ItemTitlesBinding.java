/*
 * Declares the binding for a title item tied to a DesignTitles bean, and leaves setBean and the
 * refresh logic to a subclass. The inflate overloads all go to inflateInternal with one layout id,
 * using the default component or one that is passed, and bind wraps a view that is already
 * inflated. The subclass shows the bean's titles and changes the item's look when the bean's
 * select state changes. getBean returns the last bean set, which may be null.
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

import com.elnevio.designposter.data.bean.DesignTitles;

public abstract class ItemTitlesBinding extends ViewDataBinding {
  /**
   * Holds the bean set through setBean; executeBindings reads its titles and its isSelect
   * observable from this field.
   */
  @Bindable
  protected DesignTitles mBean;

  public ItemTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable DesignTitles bean);

  @Nullable
  public DesignTitles getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component so that plain callers reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same layout id.
    return ViewDataBinding.<ItemTitlesBinding>inflateInternal(inflater, 2131493612, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitlesBinding>inflateInternal(inflater, 2131493612, null, false, component);
  }

  public static ItemTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitlesBinding)bind(component, view, 2131493612);
  }
}
