/*
 * Exposes the RecyclerView of fragment_collect as a final field and holds two bindable variables:
 * a CollectFragment page and a CollectViewModel. Getters live here, while the setters are abstract
 * so the concrete binding can add its dirty-bit tracking. Static inflate and bind factories fall
 * back to DataBindingUtil's default component when none is given, then pass the fixed layout id to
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
 * Binding of the pick-from-my-posters page (fragment_collect).
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
  /**
   * The only view in this layout with an id; the concrete binding fills it from slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.elnevio.designposter.module.collect.CollectFragment mPage;

  /**
   * Null until setViewModel or setVariable assigns it.
   */
  @Bindable
  protected com.elnevio.designposter.module.collect.CollectViewModel mViewModel;

  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setPage(@Nullable com.elnevio.designposter.module.collect.CollectFragment page);

  @Nullable
  public com.elnevio.designposter.module.collect.CollectFragment getPage() {
    // Returns whatever setPage last stored, or null before any call.
    return mPage;
  }

  /**
   * Like setPage: store, mark dirty, notify, rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.collect.CollectViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.collect.CollectViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed, so the
    // caller never names it.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; it must come from fragment_collect for the cast to
    // this type to succeed.
    return (FragmentCollectBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_collect);
  }
}
