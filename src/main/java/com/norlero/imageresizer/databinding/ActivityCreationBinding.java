/*
 * Gives typed, non-null references to the views of the activity_creation layout, among them a
 * RecyclerView, a Spinner, a ProgressBar, a toolbar and several FrameLayouts, plus static
 * factories to obtain them. No layout variable is declared, so callers only read views; a concrete
 * subclass supplies the mapping and binding logic. The short inflate and bind overloads forward
 * DataBindingUtil's default component to the deprecated overloads, which work through the base
 * class.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.R;

public abstract class ActivityCreationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned once here and never reassigned, so the binding always points at the
   * views of one inflated layout.
   */
  protected ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout linNoData, ProgressBar progressBar, RecyclerView recyclerImages,
      RelativeLayout rlContainer, Spinner spinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recyclerImages = recyclerImages;
    this.rlContainer = rlContainer;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params; when attachToRoot is true, the inflated view is also added to it.
   */
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_creation, so the returned binding always describes that layout.
    return ViewDataBinding.<ActivityCreationBinding>inflateInternal(inflater, R.layout.activity_creation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing a null root and false.
   */
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreationBinding>inflateInternal(inflater, R.layout.activity_creation, null, false, component);
  }

  /**
   * The view must come from activity_creation. The base bind looks up the binding for that layout
   * id, and this method casts the result.
   */
  public static ActivityCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreationBinding)bind(component, view, R.layout.activity_creation);
  }
}
