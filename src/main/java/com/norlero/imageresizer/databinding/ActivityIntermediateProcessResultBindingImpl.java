/*
 * Connects the process-result screen's layout to ActivityIntermediateProcessResultBinding's view
 * fields, with no variables or expressions. A static table maps fourteen view ids to slots 1 to 14
 * of the array that mapBindings fills from the root. The constructor hands those views to the
 * superclass and keeps slot 0, the root LinearLayout. Views are looked up once, at construction.
 * Afterwards the dirty bits only record whether a rebind is pending, and executeBindings does
 * nothing but clear them.
 */
package com.norlero.imageresizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.imageresizer.R;

public class ActivityIntermediateProcessResultBindingImpl extends ActivityIntermediateProcessResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the screen's layout: the size block and its two progress bars, the details
        // and path, the ad card and its placeholders, then the result list and the second details
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sizeMapping, 2);
        sViewsWithIds.put(R.id.beforeSize, 3);
        sViewsWithIds.put(R.id.beforeProgressBar, 4);
        sViewsWithIds.put(R.id.afterSize, 5);
        sViewsWithIds.put(R.id.afterProgressBar, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.resultPath, 8);
        sViewsWithIds.put(R.id.cardAdView, 9);
        sViewsWithIds.put(R.id.shimmerView, 10);
        sViewsWithIds.put(R.id.fl_adplaceholder, 11);
        sViewsWithIds.put(R.id.resultListText, 12);
        sViewsWithIds.put(R.id.resultList, 13);
        sViewsWithIds.put(R.id.detailsa, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntermediateProcessResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids registered above. The array has to reach index 14,
        // detailsa's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIntermediateProcessResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: afterProgressBar (slot 6) first, then
        // afterSize (5), beforeProgressBar (4) and beforeSize (3), down to toolbar (1) last.
        // shimmerView (10) is cast only to View. Swapping two casts would fail at runtime or bind
        // a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because every bit starts
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags is the entire bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
