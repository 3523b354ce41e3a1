/*
 * Exposes the four RecyclerViews of fragment_design as final fields and holds two bindable
 * variables, a DesignFragment page and a DesignViewModel. The concrete binding uses the page for
 * the generate button's click and the view model's free count for a label. Getters read the stored
 * fields, and setters are abstract so the subclass can track what changed. Static inflate and bind
 * factories fall back to DataBindingUtil's default component and pass the fixed layout id to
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
 * Binding of the designer (fragment_design): the four option grids, the generate button and the free-count label.
 */
public abstract class FragmentDesignBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLens;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSize;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerStyle;

  @Bindable
  protected com.elnevio.designposter.module.home.design.DesignFragment mPage;

  @Bindable
  protected com.elnevio.designposter.module.home.design.DesignViewModel mViewModel;

  /**
   * The parameter order (lens, light, size, style) is alphabetical rather than slot order, so the
   * subclass must pass slots 5, 4, 6, 3 in that sequence.
   */
  public FragmentDesignBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerLens, androidx.recyclerview.widget.RecyclerView recyclerLight, androidx.recyclerview.widget.RecyclerView recyclerSize, androidx.recyclerview.widget.RecyclerView recyclerStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLens = recyclerLens;
    this.recyclerLight = recyclerLight;
    this.recyclerSize = recyclerSize;
    this.recyclerStyle = recyclerStyle;
  }

  /**
   * Replacing the page also replaces the generate button's listener on the next rebind.
   */
  public abstract void setPage(@Nullable com.elnevio.designposter.module.home.design.DesignFragment page);

  @Nullable
  public com.elnevio.designposter.module.home.design.DesignFragment getPage() {
    return mPage;
  }

  /**
   * Replacing the view model makes the next rebind observe the new model's free count.
   */
  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.home.design.DesignViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.home.design.DesignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; only the layout id is fixed here.
    return ViewDataBinding.<FragmentDesignBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_design, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<FragmentDesignBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_design, null, false, component);
  }

  public static FragmentDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; it must come from fragment_design for the cast to
    // succeed.
    return (FragmentDesignBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_design);
  }
}
