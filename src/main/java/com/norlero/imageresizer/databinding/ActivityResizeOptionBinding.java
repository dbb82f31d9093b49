/*
 * Gives typed access to the inputs of the resize options screen: width, height and percentage
 * fields, mode radio buttons, spinners, switches, a seek bar and a start button, plus a bindable
 * ResizeProperty model. Instances come only from the static inflate and bind factories, all of
 * which hand R.layout.activity_resize_option to the library. ActivityResizeOptionBindingImpl
 * implements setModel: it stores the model in mModel and refreshes the bound text fields. getModel
 * only reads that field back.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ResizeProperty;

public abstract class ActivityResizeOptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final SwitchCompat deleteOriginal;

  /**
   * A LinearLayout, separate from the EditText dimentionPercentageEt that shows the percentage
   * value.
   */
  @NonNull
  public final LinearLayout dimentionPercentage;

  @NonNull
  public final EditText dimentionPercentageEt;

  @NonNull
  public final LinearLayout dimentionSize;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Its text is written from the model on rebind; typed edits are not copied back into the model
   * by the binding.
   */
  @NonNull
  public final EditText height;

  @NonNull
  public final SwitchCompat mainRatio;

  /**
   * A RadioButton that picks a mode, not the percentage number, which lives in
   * dimentionPercentageEt.
   */
  @NonNull
  public final RadioButton percentage;

  @NonNull
  public final Spinner photoFormatSpinner;

  @NonNull
  public final RadioButton pixel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioGroup resizeModeRG;

  @NonNull
  public final SwitchCompat restoreExifData;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner selectingPhotoSize;

  @NonNull
  public final Spinner sizePresetSpinner;

  @NonNull
  public final Button startCompressing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText width;

  /**
   * Set only through setModel, so that storing the model, change notification and rebinding happen
   * together. Null until the first setModel call.
   */
  @Bindable
  protected ResizeProperty mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2. The
   * parameter order must match the order in which the subclass reads its bindings array.
   */
  protected ActivityResizeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, SwitchCompat deleteOriginal, LinearLayout dimentionPercentage,
      EditText dimentionPercentageEt, LinearLayout dimentionSize, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, EditText height, SwitchCompat mainRatio, RadioButton percentage,
      Spinner photoFormatSpinner, RadioButton pixel, ProgressBar progressbar,
      RadioGroup resizeModeRG, SwitchCompat restoreExifData, SeekBar seekBar,
      Spinner selectingPhotoSize, Spinner sizePresetSpinner, Button startCompressing,
      Toolbar toolbar, EditText width) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.deleteOriginal = deleteOriginal;
    this.dimentionPercentage = dimentionPercentage;
    this.dimentionPercentageEt = dimentionPercentageEt;
    this.dimentionSize = dimentionSize;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.height = height;
    this.mainRatio = mainRatio;
    this.percentage = percentage;
    this.photoFormatSpinner = photoFormatSpinner;
    this.pixel = pixel;
    this.progressbar = progressbar;
    this.resizeModeRG = resizeModeRG;
    this.restoreExifData = restoreExifData;
    this.seekBar = seekBar;
    this.selectingPhotoSize = selectingPhotoSize;
    this.sizePresetSpinner = sizePresetSpinner;
    this.startCompressing = startCompressing;
    this.toolbar = toolbar;
    this.width = width;
  }

  /**
   * Accepts null. In the Impl, a null model makes the width, height and percentage fields show
   * "0".
   */
  public abstract void setModel(@Nullable ResizeProperty model);

  /**
   * Returns what setModel stored last, or null before the first call.
   */
  @Nullable
  public ResizeProperty getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one. With
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityResizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResizeOptionBinding>inflateInternal(inflater, R.layout.activity_resize_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityResizeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResizeOptionBinding>inflateInternal(inflater, R.layout.activity_resize_option, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_resize_option tree.
   */
  public static ActivityResizeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResizeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResizeOptionBinding)bind(component, view, R.layout.activity_resize_option);
  }
}
