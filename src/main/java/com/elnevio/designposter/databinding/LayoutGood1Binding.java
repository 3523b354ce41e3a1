/*
 * Declares the binding for one layout_good1 card. The card's position, its good and the shared VIP
 * view model are @Bindable fields; the generated subclass implements their setters, and the
 * getters here return the stored value, null until set. All static inflate and bind overloads end
 * in the base class with R.layout.layout_good1, and the short forms only add DataBindingUtil's
 * default component. No view fields are exposed, so callers reach the card's views through getRoot
 * or the bound variables.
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

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.elnevio.designposter.R;
import com.elnevio.designposter.module.mine.vip.VipViewModel;

/**
 * Binding of one good card of the VIP page (R.layout.layout_good1): its place in the goods list,
 * the good and the VIP view model.
 */
public abstract class LayoutGood1Binding extends ViewDataBinding {

  /**
   * A boxed Integer, so an index that was never set reads as null, not 0.
   */
  @Bindable
  protected Integer mGoodIndex;

  @Bindable
  protected GoodInfoWrap mGoodInfoWrap;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the generated subclass tracks.
   */
  public LayoutGood1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodIndex(@Nullable Integer goodIndex);

  @Nullable
  public Integer getGoodIndex() {
    return mGoodIndex;
  }

  public abstract void setGoodInfoWrap(@Nullable GoodInfoWrap goodInfoWrap);

  @Nullable
  public GoodInfoWrap getGoodInfoWrap() {
    return mGoodInfoWrap;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutGood1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGood1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGood1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root at once; false leaves adding it to the caller.
    return ViewDataBinding.<LayoutGood1Binding>inflateInternal(inflater, R.layout.layout_good1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGood1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGood1Binding>inflateInternal(inflater, R.layout.layout_good1, null, false, component);
  }

  public static LayoutGood1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGood1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated layout_good1.
    return (LayoutGood1Binding)bind(component, view, R.layout.layout_good1);
  }
}
