/*
 * Holds typed references to the views of the intermediate process result layout and creates itself
 * either by inflating that layout or by attaching to a view tree that is already inflated. Each
 * static factory ends in the library's inflateInternal or bind call with
 * R.layout.activity_intermediate_process_result, and the result's fields are filled through the
 * protected constructor. No bindable variable is declared, so callers only read the view fields
 * and nothing here pushes data into them.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below.
 */
public abstract class ActivityIntermediateProcessResultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar afterProgressBar;

  @NonNull
  public final TextView afterSize;

  @NonNull
  public final ProgressBar beforeProgressBar;

  @NonNull
  public final TextView beforeSize;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final Button details;

  /**
   * A Button distinct from details; each field belongs to its own view id, so the two must not be
   * swapped when attaching listeners.
   */
  @NonNull
  public final Button detailsa;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView resultListText;

  @NonNull
  public final TextView resultPath;

  /**
   * Typed only as View, so callers that need a specific widget API must cast it themselves.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final LinearLayout sizeMapping;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register. Each
   * view argument is stored in a final NonNull field and must come from the inflated tree.
   */
  protected ActivityIntermediateProcessResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar afterProgressBar, TextView afterSize,
      ProgressBar beforeProgressBar, TextView beforeSize, CardView cardAdView, Button details,
      Button detailsa, FrameLayout flAdplaceholder, RecyclerView resultList,
      TextView resultListText, TextView resultPath, View shimmerView, LinearLayout sizeMapping,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterProgressBar = afterProgressBar;
    this.afterSize = afterSize;
    this.beforeProgressBar = beforeProgressBar;
    this.beforeSize = beforeSize;
    this.cardAdView = cardAdView;
    this.details = details;
    this.detailsa = detailsa;
    this.flAdplaceholder = flAdplaceholder;
    this.resultList = resultList;
    this.resultListText = resultListText;
    this.resultPath = resultPath;
    this.shimmerView = shimmerView;
    this.sizeMapping = sizeMapping;
    this.toolbar = toolbar;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app
   * installed one. With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityIntermediateProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntermediateProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntermediateProcessResultBinding>inflateInternal(inflater, R.layout.activity_intermediate_process_result, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against a container, and
   * the caller must attach the returned root.
   */
  @NonNull
  public static ActivityIntermediateProcessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntermediateProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntermediateProcessResultBinding>inflateInternal(inflater, R.layout.activity_intermediate_process_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_intermediate_process_result tree, because
   * the layout id passed down decides which binding is built for it.
   */
  public static ActivityIntermediateProcessResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntermediateProcessResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIntermediateProcessResultBinding)bind(component, view, R.layout.activity_intermediate_process_result);
  }
}
