/*
 * Declares the bottom sheet's binding type: five TextView fields set once by the constructor, plus
 * static inflate and bind entry points. Each overload without a component passes DataBindingUtil's
 * default component on. The component-taking forms hand R.layout.bottom_sheet to the data binding
 * library, which builds the concrete subclass and returns it as this type.
 */
package com.norlero.imageresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;

/**
 * View references for bottom_sheet, the main menu's items. No model variable is declared.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView navProVersion;

  @NonNull
  public final TextView navTermsofservice;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView share;

  /**
   * Each view is stored in a final field, so the references never change after construction.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navProVersion, TextView navTermsofservice, TextView privacyPolicy, TextView rateUs, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navProVersion = navProVersion;
    this.navTermsofservice = navTermsofservice;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.share = share;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated sheet is not attached anywhere; the caller adds it to a
    // container itself.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  /**
   * Binds an already inflated view. The library looks the binding up by the bottom_sheet layout
   * id, so the view must be that layout's root.
   */
  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
