/*
 * Connects the resize options layout to a ResizeProperty model. The width, height and percentage
 * EditTexts show the model's dimentionModel values as text, while the other views are only located
 * and handed to the parent's fields. Two observable slots are watched: slot 0 for the model and
 * slot 1 for its dimentionModel. Property changes on either set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits to decide which fields to rewrite. Binding
 * runs one way only; typed text is never copied into the model here.
 */
package com.norlero.imageresizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.imageresizer.R;

public class ActivityResizeOptionBindingImpl extends ActivityResizeOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are listed. Index 0 (root) and indices 1 to 3
        // (width, height, percentage text) are found through their layout tags, which gives 22
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.resizeModeRG, 8);
        sViewsWithIds.put(R.id.pixel, 9);
        sViewsWithIds.put(R.id.percentage, 10);
        sViewsWithIds.put(R.id.dimentionSize, 11);
        sViewsWithIds.put(R.id.sizePresetSpinner, 12);
        sViewsWithIds.put(R.id.mainRatio, 13);
        sViewsWithIds.put(R.id.dimentionPercentage, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
        sViewsWithIds.put(R.id.deleteOriginal, 16);
        sViewsWithIds.put(R.id.restoreExifData, 17);
        sViewsWithIds.put(R.id.photoFormatSpinner, 18);
        sViewsWithIds.put(R.id.selectingPhotoSize, 19);
        sViewsWithIds.put(R.id.startCompressing, 20);
        sViewsWithIds.put(R.id.progressbar, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.dimentionModel
        flag 2 (0x4L): model.dimentionModel.width
        flag 3 (0x8L): model.dimentionModel.height
        flag 4 (0x10L): model.dimentionModel.percentage
        flag 5 (0x20L): null
    flag mapping end*/

    public ActivityResizeOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityResizeOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the model and slot 1 observes its dimentionModel.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to find the expression views and the root.
        this.dimentionPercentageEt.setTag(null);
        this.height.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.width.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. Every setText mask in executeBindings includes it, so
                // a full invalidation rewrites all three fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (4 == variableId) {
            setModel((com.norlero.imageresizer.model.ResizeProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.imageresizer.model.ResizeProperty Model) {
        // Moves the slot 0 listener from the old model to the new one, or drops it for null, so
        // later property changes on the model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.imageresizer.model.ResizeProperty) object, fieldId);
            case 1 :
                return onChangeModelDimentionModel((com.norlero.imageresizer.model.DimentionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.imageresizer.model.ResizeProperty Model, int fieldId) {
        // Field id 0 means all properties changed, so the whole model is marked. Id 2 sets 0x2,
        // model.dimentionModel in the flag map, which makes executeBindings read and register it
        // again.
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
    private boolean onChangeModelDimentionModel(com.norlero.imageresizer.model.DimentionModel ModelDimentionModel, int fieldId) {
        // A change to all properties marks 0x2, which refreshes all three fields. Ids 7, 3 and 5
        // each set the single bit for width, height or percentage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // width
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // height
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // percentage
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.imageresizer.model.DimentionModel modelDimentionModel = null;
        java.lang.String modelDimentionModelHeight = null;
        java.lang.String modelDimentionModelPercentageJavaLangObjectNullModelDimentionModelPercentage_1 = null;
        java.lang.String modelDimentionModelWidth = null;
        com.norlero.imageresizer.model.ResizeProperty model = mModel;

        // 0x3f covers bits 0 to 5, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (model != null) {
                    // read model.dimentionModel
                    modelDimentionModel = model.getDimentionModel();
                }
                // Registers slot 1 again on each pass, so the listener follows a replaced
                // dimentionModel and is removed when it becomes null.
                updateRegistration(1, modelDimentionModel);
                // read model.dimentionModel.height
                modelDimentionModelHeight = (((((dirtyFlags & 0x2bL) != 0) ? ((modelDimentionModel != null) ? modelDimentionModel.getHeight() : 0) : 0)) + "");
                // read model.dimentionModel.percentage
                modelDimentionModelPercentageJavaLangObjectNullModelDimentionModelPercentage_1 = (((((dirtyFlags & 0x33L) != 0) ? ((modelDimentionModel != null) ? modelDimentionModel.getPercentage() : 0) : 0)) + "");
                // read model.dimentionModel.width
                modelDimentionModelWidth = (((((dirtyFlags & 0x27L) != 0) ? ((modelDimentionModel != null) ? modelDimentionModel.getWidth() : 0) : 0)) + "");
        }
        // Each view's mask is its own bit plus model 0x1, dimentionModel 0x2 and 0x20. For
        // example, a height-only change sets 0x8: it passes 0x2b but fails 0x33 and 0x27, so only
        // height is written. A null model or dimentionModel yields 0, shown as "0", and appending
        // "" turns a width of 1080 into "1080".
        if ((dirtyFlags & 0x33L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimentionPercentageEt, modelDimentionModelPercentageJavaLangObjectNullModelDimentionModelPercentage_1);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, modelDimentionModelHeight);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.width, modelDimentionModelWidth);
        }
    }
}
