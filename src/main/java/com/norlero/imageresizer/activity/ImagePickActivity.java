/*
 * Lets the user pick images from everything in MediaStore, newest first, and hands them back to
 * the caller as the activity result. getImagesData runs on an IO thread and fills imageUrisList;
 * the grid adapter is created on the main thread only after it finishes. With clickType 3, one tap
 * returns that single image at once. Any other clickType toggles images in and out of
 * selectedList, and Done returns the whole selection.
 */
package com.norlero.imageresizer.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.adapter.ImagesAdapter;
import com.norlero.imageresizer.databinding.ActivityImagePickBinding;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.utility.AdConstants;
import com.norlero.imageresizer.utility.RecyclerClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImagePickActivity extends BaseActivity implements RecyclerClick {
    /**
     * Default for the "MaxNumber" extra; clickRecycler does not enforce it.
     */
    public static final int DEFAULT_MAX_NUMBER = 9;
    ActivityImagePickBinding binding;
    CompositeDisposable disposable = new CompositeDisposable();
    List<ImageUris> imageUrisList;
    List<ImageUris> selectedList;
    /**
     * Both start true, but init overwrites them from the intent; isActionMode defaults to false
     * there.
     */
    boolean isForImageSelection = true, isActionMode = true;
    ImagesAdapter adapter;
    int clickType;
    public static final int COLUMN_NUMBER = 3;
    private int mMaxNumber;
    private boolean isNeedCamera, isNeedImagePager, isTakenAutoSelected;
    private ArrayList<String> specificFolder = new ArrayList<>();
    /**
     * Intent extra keys; init reads the click type through the literal "clickType", which equals
     * CLICK_TYPE.
     */
    public static final String CLICK_TYPE = "clickType";
    public static final String IS_NEED_CAMERA = "IsNeedCamera";
    public static final String IS_TAKEN_AUTO_SELECTED = "IsTakenAutoSelected";
    public static final String IS_NEED_IMAGE_PAGER = "IsNeedImagePager";
    public static final String IS_ACTION_MODE = "isActionMode";
    public static final String IS_SPECIFIC_FOLDER_SELECTED = "IsSpecificFolderSelected";
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_pick);
        // The banner starts loading as soon as the layout is bound, before init runs.
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        // Lists are created before openDisposal so the background query and clicks never see null
        // lists.
        imageUrisList = new ArrayList<>();
        selectedList = new ArrayList<>();
        clickType = getIntent().getIntExtra("clickType", 1);
        isForImageSelection = getIntent().getBooleanExtra("isForImageSelection", true);
        mMaxNumber = getIntent().getIntExtra("MaxNumber", DEFAULT_MAX_NUMBER);
        isNeedCamera = getIntent().getBooleanExtra(IS_NEED_CAMERA, false);
        isNeedImagePager = getIntent().getBooleanExtra(IS_NEED_IMAGE_PAGER, true);
        isTakenAutoSelected = getIntent().getBooleanExtra(IS_TAKEN_AUTO_SELECTED, true);
        isActionMode = getIntent().getBooleanExtra(IS_ACTION_MODE, false);
        // Null when the caller sends no such extra.
        specificFolder = getIntent().getStringArrayListExtra(IS_SPECIFIC_FOLDER_SELECTED);

        openDisposal();
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        // With nothing selected yet, this hides the count and Done views.
        checkVisibility();

    }

    @Override
    public void setOnClick() {
        binding.rlDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_done:
                if (selectedList.size() > 0) {
                    // Reuses the launching intent as the result, so the caller gets back its own
                    // extras plus these.
                    Intent intent = getIntent();
                    intent.putParcelableArrayListExtra("ResultPickImage", (ArrayList<? extends Parcelable>) selectedList);
                    intent.putExtra("clickType", clickType);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Done is hidden while the selection is empty, so this toast is a fallback.
                    Toast.makeText(this, "Select Atleast one Image", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void clickRecycler(int pos) {
        // Single-pick mode: returns the tapped image as one parcelable extra plus isChange=true,
        // skipping selection.
        if (clickType == 3) {
            Intent intent = getIntent();
            intent.putExtra("ResultPickImage", imageUrisList.get(pos));
            intent.putExtra("clickType", clickType);
            intent.putExtra("isChange", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The checked flag on the item and membership in selectedList change together, so the
            // two always agree; selectedList keeps tap order.
            if (imageUrisList.get(pos).isCjecked()) {
                imageUrisList.get(pos).setCjecked(false);
                selectedList.remove(imageUrisList.get(pos));
            } else {
                imageUrisList.get(pos).setCjecked(true);
                selectedList.add(imageUrisList.get(pos));
            }
            // Redraws only the tapped cell so its checked state shows.
            adapter.notifyItemChanged(pos);
            checkVisibility();
        }

    }

    private void checkVisibility() {
        if (selectedList.size() > 0) {
            // For example, three picks show "3 selected".
            binding.tvCount.setText(selectedList.size() + " selected");
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.rlDone.setVisibility(View.VISIBLE);
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.rlDone.setVisibility(View.GONE);
        }
    }

    private void openDisposal() {
        showProgressBar();
        // The callable's value is ignored; the emission only triggers hiding the progress bar and
        // building the adapter on the main thread.
        disposable.add(Observable.fromCallable(() -> {
                    getImagesData();
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar();
                    setAdapter();
                }, error -> hideProgressBar()));
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    private void setAdapter() {
        binding.recyclerImages.setLayoutManager(new GridLayoutManager(this, COLUMN_NUMBER));
        binding.recyclerImages.setHasFixedSize(true);
        adapter = new ImagesAdapter(this,imageUrisList,this);
        binding.recyclerImages.setAdapter(adapter);
    }


    private void setViewInteract(View v, boolean interact) {
        v.setEnabled(interact);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setViewInteract(((ViewGroup) v).getChildAt(i), interact);
            }
        }
    }


    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void getImagesData() {
        String[] projection;
        projection = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
        };
        // No selection, so every external image is read, sorted newest-modified first.
        Cursor myCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (myCursor != null && myCursor.getCount() > 0) {
            // A new cursor sits before the first row, so moveToNext alone visits every row.
            while (myCursor.moveToNext()) {
                String filePathUri = String.valueOf(ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        myCursor.getLong(myCursor.getColumnIndex(MediaStore.Images.Media._ID))));
                long size = myCursor.getLong(myCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                String bucketName = myCursor.getString(myCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String title = myCursor.getString(myCursor.getColumnIndex((MediaStore.Images.Media.DISPLAY_NAME)));
                // The stored timestamp comes from DATE_ADDED, while ordering uses DATE_MODIFIED.
                long updatedDate = myCursor.getLong(myCursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                long width = myCursor.getLong(myCursor
                        .getColumnIndex((MediaStore.MediaColumns.WIDTH)));
                long height = myCursor.getLong(myCursor
                        .getColumnIndex((MediaStore.MediaColumns.HEIGHT)));
                // Rows whose SIZE is zero are left out of the picker.
                if (size > 0) {
                    imageUrisList.add(new ImageUris(filePathUri, title, size, size, updatedDate, (int) width, (int) height));
                }
            }
        }

        if (myCursor != null) {
            myCursor.close();
        }
    }


}
