/*
 * Declares the album spinner row's binding: three view fields, a bindable ImageDir model, and
 * static inflate and bind entry points that all resolve to R.layout.custom_spinner_item. The
 * concrete subclass implements setModel and fills the row's text from the model. getModel hands
 * back whatever was last set.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ImageDir;

/**
 * A row of the album spinner: txts shows model.name.
 */
public abstract class CustomSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView txts;

  /**
   * Written only through the subclass's setModel, which also marks the binding dirty so the row
   * redraws.
   */
  @Bindable
  protected ImageDir mModel;

  protected CustomSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgs, TextView txts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgs = imgs;
    this.txts = txts;
  }

  /**
   * Implemented by the concrete binding; null is allowed and leaves the row's name empty.
   */
  public abstract void setModel(@Nullable ImageDir model);

  @Nullable
  public ImageDir getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerItemBinding>inflateInternal(inflater, R.layout.custom_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached to any container.
    return ViewDataBinding.<CustomSpinnerItemBinding>inflateInternal(inflater, R.layout.custom_spinner_item, null, false, component);
  }

  public static CustomSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the custom_spinner_item layout id, so the view must be that layout's
    // root.
    return (CustomSpinnerItemBinding)bind(component, view, R.layout.custom_spinner_item);
  }
}
