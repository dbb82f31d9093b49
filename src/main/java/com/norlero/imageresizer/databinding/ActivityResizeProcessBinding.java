/*
 * Gives typed access to the resize progress screen: an ImageView, a progress bar with a text
 * label, a stop button and a toolbar, plus a bindable ResizeProperty model. The static factories
 * hand R.layout.activity_resize_process to the library's inflateInternal or bind call. A concrete
 * subclass must implement setModel to store the model in mModel, and getModel reads it back.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ResizeProperty;

public abstract class ActivityResizeProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLoad;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Button stop;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setModel is called, so getModel can return null.
   */
  @Bindable
  protected ResizeProperty mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must come from the inflated tree, as the fields are final and NonNull.
   */
  protected ActivityResizeProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLoad, TextView progressTextView, ProgressBar progressbar, Button stop,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLoad = imageLoad;
    this.progressTextView = progressTextView;
    this.progressbar = progressbar;
    this.stop = stop;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ResizeProperty model);

  @Nullable
  public ResizeProperty getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static ActivityResizeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResizeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResizeProcessBinding>inflateInternal(inflater, R.layout.activity_resize_process, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityResizeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResizeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResizeProcessBinding>inflateInternal(inflater, R.layout.activity_resize_process, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_resize_process tree.
   */
  public static ActivityResizeProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResizeProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityResizeProcessBinding)bind(component, view, R.layout.activity_resize_process);
  }
}
