/*
 * Abstract binding for dialog_big_image. It holds two views, the root frame and the image, and has
 * no bindable variables. The inflate and bind overloads all lead to ViewDataBinding with the
 * dialog_big_image layout id; the shorter ones pass DataBindingUtil's default component.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the big-image dialog (dialog_big_image): the root fl_content closes it, iv_cover shows the image.
 */
public abstract class DialogBigImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * The views arrive already found in the layout. This constructor only stores them and sets no
   * listener or image itself.
   */
  public DialogBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivCover = ivCover;
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters to the
    // new frame.
    return ViewDataBinding.<DialogBigImageBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.dialog_big_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBigImageBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.dialog_big_image, null, false, component);
  }

  public static DialogBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_big_image, because the binding lookup is keyed by
    // that layout id.
    return (DialogBigImageBinding)bind(component, view, com.elnevio.designposter.R.layout.dialog_big_image);
  }
}
