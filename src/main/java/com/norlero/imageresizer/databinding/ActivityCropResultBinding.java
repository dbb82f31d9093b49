/*
 * Exposes the views of activity_crop_result (an image view, two buttons and a toolbar) and a
 * String variable named data, along with the usual inflate and bind factories. A subclass stores
 * the variable through setData, and getData returns the value last stored, or null before any
 * call.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;

public abstract class ActivityCropResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation stores this without marking anything dirty, so setting it does not update
   * any view.
   */
  @Bindable
  protected String mData;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable object is tracked in this
   * layout.
   */
  protected ActivityCropResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cropImage, Button delete, Button share, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.delete = delete;
    this.share = share;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new view is left
   * unattached.
   */
  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropResultBinding>inflateInternal(inflater, R.layout.activity_crop_result, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropResultBinding>inflateInternal(inflater, R.layout.activity_crop_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_crop_result; the result of the base bind is
   * cast to this type.
   */
  public static ActivityCropResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropResultBinding)bind(component, view, R.layout.activity_crop_result);
  }
}
