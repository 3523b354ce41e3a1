/*
 * Exposes the views of fragment_filter_color that have ids as final fields: a GPUImageView, a save
 * text view and five FilterColorSelectView items. It also holds a FilterColorFragment page and a
 * FilterColorViewModel as bindable variables. Getters read the stored fields, while setters are
 * abstract so a concrete binding can record the change and schedule a rebind. Static inflate and
 * bind factories fall back to DataBindingUtil's default component and pass the fixed layout id to
 * ViewDataBinding.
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

/**
 * Binding of the colour filter page (fragment_filter_color): image, five filter items and save.
 */
public abstract class FragmentFilterColorBinding extends ViewDataBinding {
  @NonNull
  public final jp.co.cyberagent.android.gpuimage.GPUImageView ivCover;

  @NonNull
  public final android.widget.TextView save;

  @NonNull
  public final com.elnevio.designposter.widget.FilterColorSelectView selectView1;

  @NonNull
  public final com.elnevio.designposter.widget.FilterColorSelectView selectView2;

  @NonNull
  public final com.elnevio.designposter.widget.FilterColorSelectView selectView3;

  @NonNull
  public final com.elnevio.designposter.widget.FilterColorSelectView selectView4;

  @NonNull
  public final com.elnevio.designposter.widget.FilterColorSelectView selectView5;

  @Bindable
  protected com.elnevio.designposter.module.tools.filter.FilterColorFragment mPage;

  @Bindable
  protected com.elnevio.designposter.module.tools.filter.FilterColorViewModel mViewModel;

  /**
   * The views arrive already resolved, in this fixed order: ivCover, save, then selectView1 to
   * selectView5. Swapping two arguments would silently bind the wrong view, because they share a
   * type.
   */
  public FragmentFilterColorBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.co.cyberagent.android.gpuimage.GPUImageView ivCover, android.widget.TextView save, com.elnevio.designposter.widget.FilterColorSelectView selectView1, com.elnevio.designposter.widget.FilterColorSelectView selectView2, com.elnevio.designposter.widget.FilterColorSelectView selectView3, com.elnevio.designposter.widget.FilterColorSelectView selectView4, com.elnevio.designposter.widget.FilterColorSelectView selectView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.save = save;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.selectView3 = selectView3;
    this.selectView4 = selectView4;
    this.selectView5 = selectView5;
  }

  /**
   * Implementations store the page, mark it dirty, notify listeners and schedule a rebind; null is
   * accepted.
   */
  public abstract void setPage(@Nullable com.elnevio.designposter.module.tools.filter.FilterColorFragment page);

  @Nullable
  public com.elnevio.designposter.module.tools.filter.FilterColorFragment getPage() {
    // Returns whatever setPage last stored, or null before any call.
    return mPage;
  }

  /**
   * Implementations store the model, mark it dirty, notify listeners and schedule a rebind; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.tools.filter.FilterColorViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.tools.filter.FilterColorViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component; inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Only supplies the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed here.
    return ViewDataBinding.<FragmentFilterColorBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_filter_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFilterColorBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_filter_color, null, false, component);
  }

  public static FragmentFilterColorBinding bind(@NonNull View view) {
    // Only supplies the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating again; it must come from
    // fragment_filter_color for the cast to this type to succeed.
    return (FragmentFilterColorBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_filter_color);
  }
}
