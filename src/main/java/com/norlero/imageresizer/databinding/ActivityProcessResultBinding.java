/*
 * Exposes the toolbar, the result list and three FrameLayouts of the process result layout as
 * typed fields. It creates itself by inflating R.layout.activity_process_result or by binding an
 * existing view. Every factory ends in the library's inflateInternal or bind call with that layout
 * id, so the id and the field set must stay in step with the layout file.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.R;

public abstract class ActivityProcessResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments arrive in the order the concrete subclass reads them from its bindings
   * array. Swapping two FrameLayout parameters would still compile but would put the wrong
   * container in each field.
   */
  protected ActivityProcessResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      RecyclerView resultList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.resultList = resultList;
    this.toolbar = toolbar;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static ActivityProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessResultBinding>inflateInternal(inflater, R.layout.activity_process_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityProcessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessResultBinding>inflateInternal(inflater, R.layout.activity_process_result, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_process_result tree.
   */
  public static ActivityProcessResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProcessResultBinding)bind(component, view, R.layout.activity_process_result);
  }
}
