/*
 * Binds activity_crop_result. The views with ids are taken from a six-slot array, and the TextView
 * in slot 1 is filled with "Storage path: " followed by the absolute path from
 * ImagePathService.createCropFolder(). That text depends on no variable. It is computed whenever
 * bit 0x2 is dirty, which only invalidateAll sets, so it is written on the first binding pass and
 * after any later invalidateAll. The data variable is only stored.
 */
package com.norlero.imageresizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.imageresizer.R;

public class ActivityCropResultBindingImpl extends ActivityCropResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 hold the root LinearLayout and the storage-path TextView, which have no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.cropImage, 3);
    sViewsWithIds.put(R.id.share, 4);
    sViewsWithIds.put(R.id.delete, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityCropResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCropResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so no observable object is ever registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass writes the storage path.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 1: data
    if (1 == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only keeps the value. No dirty bit is set, so this call does not refresh the text view.
   */
  public void setData(@Nullable java.lang.String Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change callback has anything to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringStoragePathCreateCropFolderGetAbsolutePath = null;

    // Only bit 0x2 is tested. Bit 0x1 for data is never checked, so the text does not depend on
    // data, and createCropFolder runs again on each pass that takes this branch.
    if ((dirtyFlags & 0x2L) != 0) {



                // read Storage path: 
        javaLangStringStoragePathCreateCropFolderGetAbsolutePath = ("Storage path: " + (com.norlero.imageresizer.model.ImagePathService.createCropFolder().getAbsolutePath()));
    }
    if ((dirtyFlags & 0x2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringStoragePathCreateCropFolderGetAbsolutePath);
    }
  }
  /**
   * Every bit is set at first; invalidateAll in the constructor narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
