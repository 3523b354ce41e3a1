/*
 * Declares the records page binding that callers hold. The two id'd views are public final fields,
 * set once by the constructor. The page and view model are @Bindable fields whose setters the
 * generated subclass implements; the getters here return them as stored, null until set. Every
 * static inflate and bind overload ends in the base class with R.layout.fragment_record; the
 * shorter forms only add DataBindingUtil's default component.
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
 * Binding of the records page (fragment_record): record list and native ad slot.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.anythink.nativead.api.ATNativeAdView adContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.elnevio.designposter.module.poster.RecordFragment mPage;

  @Bindable
  protected com.elnevio.designposter.module.poster.RecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the records
   * implementation passes 0.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.anythink.nativead.api.ATNativeAdView adContainer, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable com.elnevio.designposter.module.poster.RecordFragment page);

  @Nullable
  public com.elnevio.designposter.module.poster.RecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.poster.RecordViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.poster.RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_record; the base bind
    // resolves the binding class from that layout id.
    return (FragmentRecordBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_record);
  }
}
