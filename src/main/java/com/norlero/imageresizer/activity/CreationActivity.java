/*
 * Shows the images this app saved to its own folder, grouped by album, in a three-column grid with
 * a spinner that filters by album. openDisposable queries MediaStore on an IO thread, using
 * RELATIVE_PATH on Android Q and later and the DATA column before that. Each row is put into
 * mainList and into its album in imageAlbumsList, whose first entry is a fixed "All" album. Back
 * on the main thread the spinner, grid adapter and empty-state view are set up. filterlist is the
 * one list the grid shows: spinner selection, refreshAdapter and clickRecycler all read or rewrite
 * it in place.
 */
package com.norlero.imageresizer.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.adapter.ImageAdapter;
import com.norlero.imageresizer.databinding.ActivityCreationBinding;
import com.norlero.imageresizer.databinding.CustomSpinnerItemBinding;
import com.norlero.imageresizer.model.ImageDir;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.utility.AdConstants;
import com.norlero.imageresizer.utility.RecyclerClick;
import com.norlero.imageresizer.utility.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreationActivity extends BaseActivity implements RecyclerClick {

    ActivityCreationBinding binding;
    CustomAdapter customAdapter;
    /**
     * Holds the media query subscription; onDestroy disposes it so the result callback cannot
     * touch views after the activity is gone.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created once and never reassigned, because ImageAdapter gets this exact list; spinner
     * changes clear and refill it in place.
     */
    List<ImageUris> filterlist = new ArrayList<>();
    List<ImageUris> mainList;
    List<ImageDir> imageAlbumsList;
    /**
     * Album of the most recent row that had a bucket name; a row whose bucket name is null reuses
     * whichever album the row before it set.
     */
    ImageDir imageDirs;
    /**
     * Set in setBinding, so getInstance returns the most recently bound activity and stays set
     * after that activity is destroyed.
     */
    private static CreationActivity instance;
    int temppos = -1;
    ImageAdapter adapter;
    String path;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creation);
        // Published here, before init runs, so callers of getInstance can reach refreshAdapter
        // once the layout exists.
        instance = this;
    }

    @Override
    public void setOnClick() {

    }

    public static CreationActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        // Back presses go through MainActivity.BackPressedAd, and the activity finishes only when
        // that call reports back through BackScreen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(CreationActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
        openDisposable();
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    private void openDisposable() {
        mainList = new ArrayList<>();
        imageAlbumsList = new ArrayList<>();
        // Spinner position 0 is this fixed "All" entry; the spinner listener maps it to mainList
        // rather than to this album's own list.
        imageAlbumsList.add(new ImageDir("All"));
        // Disables every view under rlContainer until the query finishes or fails.
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getImageUris();
                    } else {
                        GetImageFile();
                    }
                    // The callable's value is ignored; it exists only so there is an emission that
                    // triggers the main-thread step.
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideProgressBar();
                    setSpinner();
                    setUriAdapter();
                    checkSize();
                }, error -> hideProgressBar()));

    }

    private void setUriAdapter() {
        // A fixed grid of three columns.
        binding.recyclerImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerImages.setHasFixedSize(true);
        adapter = new ImageAdapter(this, filterlist, this);
        binding.recyclerImages.setAdapter(adapter);
    }

    private void setSpinner() {
        customAdapter = new CustomAdapter(this);
        binding.spinner.setAdapter(customAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 copies every saved image; any other position copies that album's
                // images. Either way the grid redraws through the same list instance.
                if (filterlist != null) {
                    filterlist.clear();
                }
                if (position == 0) {
                    filterlist.addAll(mainList);
                } else {
                    filterlist.clear();
                    filterlist.addAll(imageAlbumsList.get(position).getArrayList());
                }
                // Updates the no-data view before the grid redraws, so an empty album shows the
                // placeholder.
                checkSize();
                if (binding.recyclerImages.getAdapter() != null) {
                    binding.recyclerImages.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getImageUris() {
        String[] projection;
        projection = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
        };
        // Relative path under the public Downloads folder; the LIKE pattern below has % on both
        // sides, so subfolders below it match too.
        path = Environment.DIRECTORY_DOWNLOADS + "/ImageResizer/";
        final String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";
        final String[] selectionArgs = new String[]{
                "%" + path + "%"

        };
        // Oldest-modified first, so each album's dirPath ends up as the URI of its newest image.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " ASC");
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Builds a content URI from the row _ID; on Q and later these URIs are what
                    // ImageAdapter and ViewImageActivity receive.
                    String filePathUri = String.valueOf(ContentUris.withAppendedId(
                            MediaStore.Files.getContentUri("external"),
                            cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))));
                    String title = cursor.getString(cursor
                            .getColumnIndex((MediaStore.MediaColumns.DISPLAY_NAME)));
                    long width = cursor.getLong(cursor
                            .getColumnIndex((MediaStore.MediaColumns.WIDTH)));
                    long height = cursor.getLong(cursor
                            .getColumnIndex((MediaStore.MediaColumns.HEIGHT)));
                    if (bucketName != null) {
                        imageDirs = new ImageDir(bucketName);
                    }
                    // contains and indexOf rely on ImageDir.equals, so two rows share an album
                    // only when that method treats their ImageDir objects as equal.
                    if (imageAlbumsList.contains(imageDirs)) {
                        temppos = imageAlbumsList.indexOf(imageDirs);
                        // Only albums that already exist get setCount; the first image of a new
                        // album goes straight into its list below.
                        imageAlbumsList.get(temppos).setCount();
                        imageAlbumsList.get(temppos).setDirPath(filePathUri);
                        imageAlbumsList.get(temppos).addInfoImage(new ImageUris(filePathUri, title, size, (int) width, (int) height));
                    } else {
                        imageDirs.getArrayList().add(new ImageUris(filePathUri, title, size, (int) width, (int) height));
                        imageDirs.setDirPath(filePathUri);
                        imageAlbumsList.add(imageDirs);
                    }
                    // Each row makes separate ImageUris objects for its album and for mainList, so
                    // later removal matches them through ImageUris.equals.
                    mainList.add(new ImageUris(filePathUri, title, size, (int) width, (int) height));
                } while (cursor.moveToNext());

            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // Runs on the IO thread before the grid adapter exists, so the first adapter starts with
        // every image loaded.
        filterlist.addAll(mainList);
    }

    /**
     * Removes one image from the grid, from mainList and from every album holding it.
     * notifyItemRemoved uses the index found before the removal. Any exception is
     * printed and otherwise ignored.
     */
    public void refreshAdapter(ImageUris data) {
        try {

            int holdPos = filterlist.indexOf(data);
            if (holdPos != -1) {
                filterlist.remove(holdPos);
                adapter.notifyItemRemoved(holdPos);
            }
            int mainPos = mainList.indexOf(data);
            if (mainPos != -1) {
                mainList.remove(mainPos);
            }
            // Drops the image from every album, "All" included, then redraws the spinner so its
            // album rows rebind.
            for (ImageDir dir : imageAlbumsList) {
                dir.getArrayList().remove(data);
            }
            customAdapter.notifyDataSetChanged();
            // If this removal empties the grid, the no-data view replaces it.
            checkSize();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void GetImageFile() {
        String[] projection;
        projection = new String[]{
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.TITLE,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        };

        // Before Q, matches any image whose absolute file path contains ImageResizer anywhere, not
        // only under Downloads.
        final String selection = MediaStore.Images.ImageColumns.DATA + " like?";
        final String[] selectionArgs = new String[]{
                "%ImageResizer%"
        };
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " ASC");
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Here the stored "URI" is a plain file path from DATA, not a content URI as
                    // in getImageUris.
                    String filePathUri = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    String title = cursor.getString(cursor
                            .getColumnIndex((MediaStore.MediaColumns.DISPLAY_NAME)));
                    long width = cursor.getLong(cursor
                            .getColumnIndex((MediaStore.MediaColumns.WIDTH)));
                    long height = cursor.getLong(cursor
                            .getColumnIndex((MediaStore.MediaColumns.HEIGHT)));
                    if (bucketName != null) {
                        imageDirs = new ImageDir(bucketName);
                    }
                    if (imageAlbumsList.contains(imageDirs)) {
                        temppos = imageAlbumsList.indexOf(imageDirs);
                        imageAlbumsList.get(temppos).setCount();
                        imageAlbumsList.get(temppos).setDirPath(filePathUri);
                        imageAlbumsList.get(temppos).addInfoImage(new ImageUris(filePathUri, title, size, (int) width, (int) height));
                    } else {
                        imageDirs.getArrayList().add(new ImageUris(filePathUri, title, size, (int) width, (int) height));
                        imageDirs.setDirPath(filePathUri);
                        imageAlbumsList.add(imageDirs);
                    }
                    mainList.add(new ImageUris(filePathUri, title, size, (int) width, (int) height));
                } while (cursor.moveToNext());

            }
        }
        if (cursor != null) {
            cursor.close();
        }
        filterlist.addAll(mainList);
    }

    /**
     * Walks the whole view tree depth-first, so nested children are enabled or disabled along with
     * their parent.
     */
    private void setViewInteract(View v, boolean interact) {
        v.setEnabled(interact);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setViewInteract(((ViewGroup) v).getChildAt(i), interact);
            }
        }
    }

    private void checkSize() {
        // Toggles between the grid and linNoData; only one of the two is visible at a time.
        if (filterlist.size() > 0) {
            binding.recyclerImages.setVisibility(View.VISIBLE);
            binding.linNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerImages.setVisibility(View.GONE);
            binding.linNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void clickRecycler(int pos) {
        // Sends the current filtered list and the tapped index, so the viewer pages through just
        // the selected album.
        Intent intent = new Intent(CreationActivity.this, ViewImageActivity.class);
        // filterlist is always an ArrayList, so the cast to ArrayList succeeds at runtime.
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) filterlist);
        intent.putExtra("pos", pos);
        startActivity(intent);
    }

    /**
     * Spinner adapter backed directly by imageAlbumsList; albums added later show up on the next
     * notifyDataSetChanged.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;

        public CustomAdapter(Context applicationContext) {
            this.context = applicationContext;
            inflater = LayoutInflater.from(applicationContext);
        }

        @Override
        public int getCount() {
            // Count includes the "All" entry at index 0.
            return imageAlbumsList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null and id 0 for every row; the spinner listener works from the position
            // alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Inflates a fresh row on every call and ignores convertView.
            CustomSpinnerItemBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.custom_spinner_item, null, false);
            ImageDir model = imageAlbumsList.get(i);
            dataBinding.setModel(model);
            // Collapsed spinner row: white text with the divider hidden, for display on the
            // toolbar.
            dataBinding.txts.setTextColor(getResources().getColor(R.color.white, null));
            dataBinding.divider.setVisibility(View.GONE);
            dataBinding.executePendingBindings();
            return dataBinding.getRoot();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            CustomSpinnerItemBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.custom_spinner_item, null, false);
            ImageDir model = imageAlbumsList.get(position);
            dataBinding.setModel(model);
            // Drop-down rows: black text with the image hidden.
            dataBinding.txts.setTextColor(getResources().getColor(R.color.black, null));
            dataBinding.imgs.setVisibility(View.GONE);
            return dataBinding.getRoot();
        }
    }
}
