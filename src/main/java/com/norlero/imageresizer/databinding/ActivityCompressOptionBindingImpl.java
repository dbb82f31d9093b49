/*
 * Maps the views of the compress option layout into the binding and keeps the text of
 * dimentionPercentageEt in step with model.getDimentionModel().getPercentage(). A change arrives
 * in one of three ways: setModel, a property change on the ResizeProperty (local field 0), or a
 * change on its DimentionModel (local field 1). Each sets a bit in mDirtyFlags, and
 * executeBindings later clears the bits and rewrites the text. The dirty bits are read and written
 * under the object's lock, so a bit set from another thread between the read and the clear is not
 * lost.
 */
package com.norlero.imageresizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;

public class ActivityCompressOptionBindingImpl extends ActivityCompressOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry:
    // they hold the root LinearLayout and the percentage EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.frmMainBannerView, 3);
    sViewsWithIds.put(R.id.frmShimmer, 4);
    sViewsWithIds.put(R.id.bannerView, 5);
    sViewsWithIds.put(R.id.resizeModeRG, 6);
    sViewsWithIds.put(R.id.quality, 7);
    sViewsWithIds.put(R.id.size, 8);
    sViewsWithIds.put(R.id.dimentionSize, 9);
    sViewsWithIds.put(R.id.mainRatio, 10);
    sViewsWithIds.put(R.id.dimentionPercentage, 11);
    sViewsWithIds.put(R.id.seekBar, 12);
    sViewsWithIds.put(R.id.deleteOriginal, 13);
    sViewsWithIds.put(R.id.restoreExifData, 14);
    sViewsWithIds.put(R.id.photoFormatSpinner, 15);
    sViewsWithIds.put(R.id.selectingPhotoSize, 16);
    sViewsWithIds.put(R.id.startCompressing, 17);
    sViewsWithIds.put(R.id.progressbar, 18);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCompressOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, covering slots 0 through 18 as used by the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityCompressOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: slot 0 for the ResizeProperty and slot 1 for its DimentionModel,
    // the same ids used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[10]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.ProgressBar) bindings[18]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[14]
        , (android.widget.SeekBar) bindings[12]
        , (android.widget.Spinner) bindings[16]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.Button) bindings[17]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.dimentionPercentageEt.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the text even before setModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, which has no dependency of its own. It is still caught by the 0xf mask in
        // executeBindings, so a full rebind follows.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 4 is recognised. Any other id returns false, which tells the caller that
    // the variable does not belong to this layout.
    boolean variableSet = true;
    // 4: model
    if (4 == variableId) {
      setModel((com.norlero.imageresizer.model.ResizeProperty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.norlero.imageresizer.model.ResizeProperty Model) {
    // Registers the new model in slot 0, so later property changes on it reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the model changed, using the same id 4 that setVariable
    // accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. A true result reports that a dirty bit
    // was set; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.norlero.imageresizer.model.ResizeProperty) object, fieldId);
      case 1 :
        return onChangeModelDimentionModel((com.norlero.imageresizer.model.DimentionModel) object, fieldId);
    }
    return false;
  }
  /**
   * A general change sets the model bit 0x1, while a dimentionModel swap sets 0x2. Field ids not
   * read by this layout return false, so no rebind is requested for them.
   */
  private boolean onChangeModel(com.norlero.imageresizer.model.ResizeProperty Model, int fieldId) {
    // 0: all properties, 2: dimentionModel
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A percentage change sets 0x4 and a general change sets 0x2. Either one leads executeBindings
   * to rewrite the text, because it tests all four bits together.
   */
  private boolean onChangeModelDimentionModel(com.norlero.imageresizer.model.DimentionModel ModelDimentionModel, int fieldId) {
    // 0: all properties, 5: percentage
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and then clearing under the lock means changes that arrive while the views are being
    // updated set fresh bits and trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelPercentage = null;
    com.norlero.imageresizer.model.ResizeProperty model = mModel;
    int modelDimentionModelPercentage = 0;
    com.norlero.imageresizer.model.DimentionModel modelDimentionModel = null;

    // The 0xf mask covers every bit, so any dirty flag recomputes the whole chain. The bits decide
    // only whether work happens, not which part runs.
    if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.dimentionModel
                    modelDimentionModel = model.getDimentionModel();
                }
                // Re-registers slot 1 on every pass, so a replaced DimentionModel stops being
                // observed and its successor starts. The value passed is null when model is null.
                updateRegistration(1, modelDimentionModel);


                // If model or its dimentionModel is null, the percentage stays 0 and the field
                // shows "0".
                if (modelDimentionModel != null) {
                    // read model.dimentionModel.percentage
                    modelDimentionModelPercentage = modelDimentionModel.getPercentage();
                }


                // read (model.dimentionModel.percentage)
                modelPercentage = ("" + (modelDimentionModelPercentage));
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // For example, a percentage of 75 is written into the EditText as "75".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimentionPercentageEt, modelPercentage);
    }
  }
  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.dimentionModel
      flag 2 (0x4L): model.dimentionModel.percentage
      flag 3 (0x8L): null
    flag mapping end*/
}
