/*
 * Turns a layout resource id and the root view inflated from it into that layout's typed binding
 * object, so screens calling DataBindingUtil get a class with fields for their views and setters
 * for their variables. The mapper is stateless and covers eleven layouts.
 */
package com.norlero.imageresizer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.databinding.ActivityCompressOptionBindingImpl;
import com.norlero.imageresizer.databinding.ActivityCreationBindingImpl;
import com.norlero.imageresizer.databinding.ActivityCropResultBindingImpl;
import com.norlero.imageresizer.databinding.ActivityImagePickBindingImpl;
import com.norlero.imageresizer.databinding.ActivityIntermediateProcessResultBindingImpl;
import com.norlero.imageresizer.databinding.ActivityMainBindingImpl;
import com.norlero.imageresizer.databinding.ActivityProcessResultBindingImpl;
import com.norlero.imageresizer.databinding.ActivityResizeOptionBindingImpl;
import com.norlero.imageresizer.databinding.ActivityResizeProcessBindingImpl;
import com.norlero.imageresizer.databinding.BottomSheetBindingImpl;
import com.norlero.imageresizer.databinding.CustomSpinnerItemBindingImpl;

/**
 * Builds the binding of each data-binding layout; DataBindingUtil finds it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compares layoutId with each known layout in turn and returns on the first match; every call
   * builds a new binding over the given view, so nothing is cached or shared between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_compress_option) return new ActivityCompressOptionBindingImpl(component, view);
    if (layoutId == R.layout.activity_creation) return new ActivityCreationBindingImpl(component, view);
    if (layoutId == R.layout.activity_crop_result) return new ActivityCropResultBindingImpl(component, view);
    if (layoutId == R.layout.activity_image_pick) return new ActivityImagePickBindingImpl(component, view);
    if (layoutId == R.layout.activity_intermediate_process_result) return new ActivityIntermediateProcessResultBindingImpl(component, view);
    if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.activity_process_result) return new ActivityProcessResultBindingImpl(component, view);
    if (layoutId == R.layout.activity_resize_option) return new ActivityResizeOptionBindingImpl(component, view);
    if (layoutId == R.layout.activity_resize_process) return new ActivityResizeProcessBindingImpl(component, view);
    if (layoutId == R.layout.bottom_sheet) return new BottomSheetBindingImpl(component, view);
    if (layoutId == R.layout.custom_spinner_item) return new CustomSpinnerItemBindingImpl(component, view);
    // Any other id, such as a layout with no data binding, gives null instead of an error, so a
    // caller must check the result before using it.
    return null;
  }
}
