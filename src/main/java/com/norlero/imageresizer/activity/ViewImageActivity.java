/*
 * Shows the images passed in the starting intent as swipeable full-screen pages and lets the user
 * share or delete the image in view. init reads the "list" and "pos" extras, builds
 * ImagePagerAdapter over that same list and opens the pager at pos. Because init uses pager,
 * setBinding must run first. A deletion updates the store, CreationActivity's instance and the
 * shared list, then rebuilds every page.
 */
package com.norlero.imageresizer.activity;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.utility.AppConstant;

import java.util.ArrayList;

/**
 * Pages through the images of My creation ("list", opened at "pos"), one per page, and shares or
 * deletes the one shown.
 */
public class ViewImageActivity extends BaseActivity {

    /**
     * Set in setBinding and read in init, onClick and deleteImage.
     */
    ViewPager pager;
    /**
     * Shared with ImagePagerAdapter, whose page count is this list's size, so removing an entry
     * here shrinks the pager once the adapter is notified.
     */
    ArrayList<ImageUris> list;
    ImagePagerAdapter adapter;

    @Override
    public void setBinding() {
        setContentView(R.layout.activity_view_image);
        pager = findViewById(R.id.pager);
    }

    @Override
    public void init() {
        setToolbar(true);
        // The callback is enabled from the start, so it takes over the system back action. The
        // activity closes only when BackPressedAd runs the finish callback it is handed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(ViewImageActivity.this, () -> finish());
            }
        });
        // Must be read before the adapter is attached, since getCount reads its size.
        list = getIntent().getParcelableArrayListExtra("list");
        adapter = new ImagePagerAdapter();
        pager.setAdapter(adapter);
        // A missing "pos" extra opens the first image, index 0.
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    public void setOnClick() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.result_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        // Both cases act on the page shown at the moment of the click, through
        // pager.getCurrentItem().
        switch (v.getId()) {
            case R.id.share:
                AppConstant.shareImage(this, list.get(pager.getCurrentItem()).getOriginalPath());
                break;
            case R.id.delete:
                // Deletion waits for the positive button. Cancel passes a null listener, so that
                // button only dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.deleteMessage)
                        .setPositiveButton(R.string.delete, (dialog, which) -> deleteImage())
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    /**
     * Removes the shown image from the store (before Q its file, then rescans it), from My
     * creation's grid and from the pager; closes when no image is left.
     */
    private void deleteImage() {
        // The position is read before anything changes, so the fetched item, the deleted store
        // entry and the removed index all refer to the same image.
        int pos = pager.getCurrentItem();
        ImageUris item = list.get(pos);
        AppConstant.deleteImage(this, item.getOriginalPath());
        // Runs before list.remove, so the same ImageUris object is handed to My creation's grid.
        CreationActivity.getInstance().refreshAdapter(item);
        list.remove(pos);
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and rebuild
        // every page, and no page keeps showing the deleted image.
        adapter.notifyDataSetChanged();
        // Example: with one image left, deleting it empties list and the activity closes instead
        // of showing an empty pager.
        if (list.isEmpty()) {
            finish();
        }
    }

    /** One page per image of list, decoded to fit a screen. */
    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's ImageView itself as the key, so a page matches by
            // identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and added to the container by hand, so the
            // ImageView is returned as the page key rather than the container.
            ImageView imageView = (ImageView) LayoutInflater.from(ViewImageActivity.this)
                    .inflate(R.layout.slide_image, container, false);
            imageView.setImageBitmap(AppConstant.getBitmap(ViewImageActivity.this, list.get(position).getOriginalPath(), 1080));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the view itself, so removing it undoes the addView in instantiateItem.
            container.removeView((View) object);
        }

        /** Every page is built anew after a deletion. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
