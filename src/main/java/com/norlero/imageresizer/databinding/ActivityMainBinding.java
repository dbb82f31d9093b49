/*
 * Holds typed references to views of the activity_main layout and offers static factories that
 * inflate or bind that layout. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. The twin then asks ViewDataBinding
 * to build the binding for R.layout.activity_main. Every field is final and set once by the
 * constructor, so a binding's view references never change.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;

/**
 * View references for activity_main: the four tiles and the native ad card. No model variable is
 * declared.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNative;

  @NonNull
  public final LinearLayout compressImage;

  @NonNull
  public final LinearLayout cropImage;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final LinearLayout myCreation;

  @NonNull
  public final LinearLayout resizeImage;

  @NonNull
  public final FrameLayout shimmerLayout;

  /**
   * The view parameters are in alphabetical field order, so a subclass must pass its views in
   * exactly this order. Each view is stored as given.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNative, LinearLayout compressImage, LinearLayout cropImage, FrameLayout flPlaceHolder, LinearLayout myCreation, LinearLayout resizeImage, FrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNative = cardNative;
    this.compressImage = compressImage;
    this.cropImage = cropImage;
    this.flPlaceHolder = flPlaceHolder;
    this.myCreation = myCreation;
    this.resizeImage = resizeImage;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only when attachToRoot is true; with false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_main is fixed here, so every inflate overload produces this layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent at all; the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and carries no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main, since the lookup is keyed on that layout id before
    // the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
