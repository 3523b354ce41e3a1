/*
 * Holds the three text views of the dialog_select_pic layout and offers the static ways to get a
 * binding for it: inflate builds the views from that layout, and bind wraps a tree already
 * inflated from it. The layout declares no variables, so the only state is the three view fields
 * set by the constructor.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.designposter.R;

public abstract class DialogSelectPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount is passed through to the base class; the subclass passes 0 because nothing
   * here is observed.
   */
  public DialogSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<DialogSelectPicBinding>inflateInternal(inflater, R.layout.dialog_select_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<DialogSelectPicBinding>inflateInternal(inflater, R.layout.dialog_select_pic, null, false, component);
  }

  public static DialogSelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPicBinding)bind(component, view, R.layout.dialog_select_pic);
  }
}
