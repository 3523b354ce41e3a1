/*
 * Binding for a filter color item that exposes four views (a LinearLayout panel, two ImageViews
 * and a TextView) and no bindable variables. A concrete subclass locates the views and passes them
 * to the constructor in the order contentPanel, icVipSign, ivColor, tvDes, and the constructor
 * only stores them. The inflate overloads all end in inflateInternal and the bind overloads in
 * bind, both with the same constant.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterColorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ImageView icVipSign;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvDes;

  /**
   * Argument order is fixed: a subclass that swapped the two ImageView arguments would still
   * compile yet put the color image in icVipSign, since both share a type.
   */
  public ItemFilterColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentPanel, ImageView icVipSign, ImageView ivColor, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.icVipSign = icVipSign;
    this.ivColor = ivColor;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterColorBinding>inflateInternal(inflater, 2131493607, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterColorBinding>inflateInternal(inflater, 2131493607, null, false, component);
  }

  /**
   * Delegates with the default binding component; the view must come from the matching layout.
   */
  public static ItemFilterColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterColorBinding)bind(component, view, 2131493607);
  }
}
