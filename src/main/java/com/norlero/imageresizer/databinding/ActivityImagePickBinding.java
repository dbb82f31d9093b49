/*
 * Holds the views of the activity_image_pick layout, among them a RecyclerView, two TextViews, a
 * ProgressBar, a toolbar and a RelativeLayout named rlDone, together with static factories that
 * inflate the layout or wrap an existing view. No layout variable is declared, so the binding only
 * hands views to the activity; a concrete subclass does the mapping. Each short overload passes
 * DataBindingUtil's default component to its deprecated counterpart, which does the work through
 * the base class.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.R;

public abstract class ActivityImagePickBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  /**
   * Every view reference is stored once in a final field, so the binding always points at the
   * views from a single inflation.
   */
  protected ActivityImagePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ProgressBar progressBar, RecyclerView recyclerImages, RelativeLayout rlContainer,
      RelativeLayout rlDone, TextView textTitle, Toolbar toolbar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.progressBar = progressBar;
    this.recyclerImages = recyclerImages;
    this.rlContainer = rlContainer;
    this.rlDone = rlDone;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  /**
   * root supplies layout params; when attachToRoot is true, the inflated view is also added to it.
   */
  @NonNull
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.activity_image_pick, so the returned binding always describes that layout.
    return ViewDataBinding.<ActivityImagePickBinding>inflateInternal(inflater, R.layout.activity_image_pick, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickBinding>inflateInternal(inflater, R.layout.activity_image_pick, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_image_pick, because the base bind resolves
   * the binding by that layout id.
   */
  public static ActivityImagePickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class found for this layout id and view.
    return (ActivityImagePickBinding)bind(component, view, R.layout.activity_image_pick);
  }
}
