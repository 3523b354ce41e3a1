/*
 * Exposes the views of fragment_details that have ids (an image, and anew and save text views) as
 * final fields and holds a DetailsFragment page and a DetailsViewModel as bindable variables. The
 * concrete binding fills four further labels from the view model's string LiveData. Getters read
 * the stored fields, and the setters are abstract so the subclass can track changes. Static
 * inflate and bind factories fall back to DataBindingUtil's default component and pass the fixed
 * layout id to ViewDataBinding.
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
 * Binding of the details page (fragment_details): the generated image, re-edit and save, and the four chosen labels.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 (id anew).
   */
  @NonNull
  public final android.widget.TextView anew;

  /**
   * Filled from slot 5 (id iv_cover); a GPUImageView, so the image is drawn through the GPUImage
   * library.
   */
  @NonNull
  public final jp.co.cyberagent.android.gpuimage.GPUImageView ivCover;

  /**
   * Filled from slot 7 (id save).
   */
  @NonNull
  public final android.widget.TextView save;

  @Bindable
  protected com.elnevio.designposter.module.home.details.DetailsFragment mPage;

  @Bindable
  protected com.elnevio.designposter.module.home.details.DetailsViewModel mViewModel;

  /**
   * The parameter order (anew, ivCover, save) is alphabetical, not slot order, so the subclass
   * must pass slots 6, 5, 7.
   */
  public FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView anew, jp.co.cyberagent.android.gpuimage.GPUImageView ivCover, android.widget.TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anew = anew;
    this.ivCover = ivCover;
    this.save = save;
  }

  public abstract void setPage(@Nullable com.elnevio.designposter.module.home.details.DetailsFragment page);

  @Nullable
  public com.elnevio.designposter.module.home.details.DetailsFragment getPage() {
    return mPage;
  }

  /**
   * Replacing the view model makes the next rebind observe the new model's four LiveData.
   */
  public abstract void setViewModel(@Nullable com.elnevio.designposter.module.home.details.DetailsViewModel viewModel);

  @Nullable
  public com.elnevio.designposter.module.home.details.DetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, com.elnevio.designposter.R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; it must come from fragment_details for the cast to
    // succeed.
    return (FragmentDetailsBinding)bind(component, view, com.elnevio.designposter.R.layout.fragment_details);
  }
}
