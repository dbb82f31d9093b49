/*
 * Holds typed references to the views of the activity_compress_option layout and a ResizeProperty
 * variable named model, with static factories that inflate that layout or attach to a view already
 * inflated from it. A concrete subclass supplies setModel and the code that pushes model values
 * into the views. Callers get an instance through inflate or bind, then call setModel. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through the base class using the layout id.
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

public abstract class ActivityCompressOptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final SwitchCompat deleteOriginal;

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

  @NonNull
  public final SwitchCompat mainRatio;

  @NonNull
  public final Spinner photoFormatSpinner;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton quality;

  @NonNull
  public final RadioGroup resizeModeRG;

  @NonNull
  public final SwitchCompat restoreExifData;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner selectingPhotoSize;

  @NonNull
  public final RadioButton size;

  @NonNull
  public final Button startCompressing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setModel runs, so getModel returns null before that call; the subclass writes
   * it whenever the model is replaced.
   */
  @Bindable
  protected ResizeProperty mModel;

  /**
   * _localFieldCount tells the base class how many observable objects can be registered for change
   * tracking. Each view argument is kept in the matching final field, so one binding always refers
   * to the views of a single inflated layout.
   */
  protected ActivityCompressOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, SwitchCompat deleteOriginal, LinearLayout dimentionPercentage,
      EditText dimentionPercentageEt, LinearLayout dimentionSize, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, SwitchCompat mainRatio, Spinner photoFormatSpinner,
      ProgressBar progressbar, RadioButton quality, RadioGroup resizeModeRG,
      SwitchCompat restoreExifData, SeekBar seekBar, Spinner selectingPhotoSize, RadioButton size,
      Button startCompressing, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.deleteOriginal = deleteOriginal;
    this.dimentionPercentage = dimentionPercentage;
    this.dimentionPercentageEt = dimentionPercentageEt;
    this.dimentionSize = dimentionSize;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.mainRatio = mainRatio;
    this.photoFormatSpinner = photoFormatSpinner;
    this.progressbar = progressbar;
    this.quality = quality;
    this.resizeModeRG = resizeModeRG;
    this.restoreExifData = restoreExifData;
    this.seekBar = seekBar;
    this.selectingPhotoSize = selectingPhotoSize;
    this.size = size;
    this.startCompressing = startCompressing;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the value in mModel so that getModel returns it, and must
   * schedule a rebind so the views reflect the new model.
   */
  public abstract void setModel(@Nullable ResizeProperty model);

  @Nullable
  public ResizeProperty getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it; when true, it is also added.
   */
  @NonNull
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompressOptionBinding>inflateInternal(inflater, R.layout.activity_compress_option, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, so the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompressOptionBinding>inflateInternal(inflater, R.layout.activity_compress_option, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_compress_option, because the base
   * bind looks the binding up by that layout id and the result is cast to this type.
   */
  public static ActivityCompressOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompressOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompressOptionBinding)bind(component, view, R.layout.activity_compress_option);
  }
}
