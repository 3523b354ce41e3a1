/*
 * Exposes the three views of the fragment_bw_color layout that carry ids (two text views and a
 * GPUImageView) as final fields. It also offers static factories that either inflate that layout
 * or attach to a view that is already inflated. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the overloads that take an explicit
 * component, and those pass the fixed layout id to ViewDataBinding. The class holds no variables
 * of its own; a concrete subclass resolves the view instances and hands them to the constructor.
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
 * Binding of the black-and-white toning page (fragment_bw_color).
 */
public abstract class FragmentBwColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chromatically;

  /**
   * Typed as the GPUImage library's GPUImageView, so the shown image can be drawn through that
   * library's GPU filters rather than a plain ImageView.
   */
  @NonNull
  public final jp.co.cyberagent.android.gpuimage.GPUImageView ivCover;

  @NonNull
  public final android.widget.TextView save;

  /**
   * Views arrive already resolved. _localFieldCount goes straight to ViewDataBinding and fixes how
   * many observable slots the subclass may register.
   */
  public FragmentBwColorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chromatically, jp.co.cyberagent.android.gpuimage.GPUImageView ivCover, android.widget.TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chromatically = chromatically;
    this.ivCover = ivCover;
    this.save = save;
  }

  @NonNull
  public static FragmentBwColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component; the layout choice and inflation happen in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBwColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBwColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means callers never name the layout themselves. root and attachToRoot
    // keep their LayoutInflater meaning, so a null root inflates without parent layout parameters.
    return ViewDataBinding.<FragmentBwColorBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_bw_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBwColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentBwColorBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_bw_color, null, false, component);
  }

  public static FragmentBwColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBwColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated instead of inflating again; the view must come from
    // fragment_bw_color for the cast to this type to hold.
    return (FragmentBwColorBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_bw_color);
  }
}
