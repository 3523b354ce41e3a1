/*
 * Declares the guide screen's binding type, which holds the enter button as a field and the
 * viewModel and page variables that the concrete subclass sets and binds. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_guide, and the shorter ones fill in
 * DataBindingUtil's default component. bind attaches the same type to a view already inflated from
 * that layout.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.designposter.R;
import com.elnevio.designposter.module.splash.guide.GuideFragment;
import com.elnevio.designposter.module.splash.guide.GuideViewModel;

/**
 * Binding for the first-run guide: the guide image and the "enter" button.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnter;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so every change
   * also sets a dirty bit and schedules a rebind.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  @Bindable
  protected GuideFragment mPage;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the guide's subclass
   * passes 1, for its guide-image LiveData.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view without attaching it, so the caller adds the
    // returned root to a container itself.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
