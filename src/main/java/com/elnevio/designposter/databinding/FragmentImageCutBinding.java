/*
 * Declares the image-cut screen's binding type: five public view fields, filled once in the
 * constructor and never reassigned, and no bindable variables. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_image_cut. bind attaches the type to a view already
 * inflated from that layout.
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
 * Binding of the image cut page (fragment_image_cut): image, crop frame laid over it, cancel, confirm, save.
 */
public abstract class FragmentImageCutBinding extends ViewDataBinding {
  @NonNull
  public final com.elnevio.designposter.widget.ImageCutFrameView cutView;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivSure;

  @NonNull
  public final android.widget.TextView save;

  /**
   * Arguments come in field-name order, not slot order. The subclass passes each cast slot in this
   * order, so ivCover is the third argument even though it sits in slot 1.
   */
  public FragmentImageCutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.elnevio.designposter.widget.ImageCutFrameView cutView, android.widget.ImageView ivCancel, android.widget.ImageView ivCover, android.widget.ImageView ivSure, android.widget.TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutView = cutView;
    this.ivCancel = ivCancel;
    this.ivCover = ivCover;
    this.ivSure = ivSure;
    this.save = save;
  }

  @NonNull
  public static FragmentImageCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageCutBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_image_cut, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageCutBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_image_cut, null, false, component);
  }

  public static FragmentImageCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type, which assumes the view came from
   * fragment_image_cut.
   */
  @Deprecated
  public static FragmentImageCutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageCutBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_image_cut);
  }
}
