/*
 * Declares the my-posters tab's binding type: a native ad view and a RecyclerView exposed as
 * public final fields, plus page and viewModel variables whose setters the concrete subclass
 * implements. The constructor stores the views once, and the getters read the protected fields.
 * Every inflate overload reaches inflateInternal with R.layout.fragment_my_poster, and the shorter
 * ones supply DataBindingUtil's default component.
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
 * Binding of the my-posters tab (fragment_my_poster): poster grid, native ad slot and the records entry.
 */
public abstract class FragmentMyPosterBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view tree and never reassigned, so code holding this reference sees
   * the same view for the binding's whole life.
   */
  @NonNull
  public final com.anythink.nativead.api.ATNativeAdView adContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.elnevio.designposter.module.poster.MyPosterFragment mPage;

  @Bindable
  protected com.elnevio.designposter.module.poster.MyPosterViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable slots by
   * it.
   */
  public FragmentMyPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.anythink.nativead.api.ATNativeAdView adContainer, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so storing the page also sets the subclass's dirty bit and requests a rebind.
   */
  public abstract void setPage(@Nullable com.elnevio.designposter.module.poster.MyPosterFragment page);

  @Nullable
  public com.elnevio.designposter.module.poster.MyPosterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.poster.MyPosterViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.poster.MyPosterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPosterBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_my_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root to its
    // container.
    return ViewDataBinding.<FragmentMyPosterBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_my_poster, null, false, component);
  }

  public static FragmentMyPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to a view already inflated from fragment_my_poster and casts the base
    // class's result to this type.
    return (FragmentMyPosterBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_my_poster);
  }
}
