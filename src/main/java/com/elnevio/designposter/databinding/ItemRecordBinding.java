/*
 * Exposes the four views of a record list item as public final fields, so callers fill them
 * directly: a cover image, a title text, a size text and a round button. The item has no bindable
 * variable. The static inflate overloads all reach inflateInternal with one layout id, using the
 * default binding component unless one is passed, and bind attaches to a view that is already
 * inflated. The subclass looks the views up and passes them into the constructor.
 */
package com.elnevio.designposter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRoundButton recordAnew;

  @NonNull
  public final TextView recordSize;

  @NonNull
  public final TextView recordTitle;

  /**
   * The views arrive in this order: cover, button, size, title. The subclass casts its mapped
   * slots in exactly this order, so the two must change together.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, QMUIRoundButton recordAnew, TextView recordSize, TextView recordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recordAnew = recordAnew;
    this.recordSize = recordSize;
    this.recordTitle = recordTitle;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component so that plain callers reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same layout id.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, 2131493611, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, 2131493611, null, false, component);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this binding's layout; otherwise the
    // library returns a different binding type.
    return (ItemRecordBinding)bind(component, view, 2131493611);
  }
}
