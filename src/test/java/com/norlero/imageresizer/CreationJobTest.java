/*
 * Robolectric tests for the saved-images screen reached from the myCreation tile: its album
 * spinner, the full-screen viewer, sharing and deleting. Images are seeded through TestMedia under
 * several Download folders, and only those under the app's two output folders are expected to be
 * listed. The back helper also checks that AdConstants.adShown rose by one, which ties leaving
 * each screen to one ad showing. The last test swaps the media provider for one whose query
 * throws, to check the screen's failure path.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.norlero.imageresizer.TestMedia.idle;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.providers.media.MediaProvider;
import com.norlero.imageresizer.activity.CreationActivity;
import com.norlero.imageresizer.activity.MainActivity;
import com.norlero.imageresizer.activity.ViewImageActivity;
import com.norlero.imageresizer.utility.AdConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreationJobTest {
    /**
     * Each test seeds its own images after TestMedia.setUp, and TestMedia.tearDown runs after each
     * test.
     */
    @Before
    public void setUp() {
        TestMedia.setUp();
    }

    @After
    public void tearDown() {
        TestMedia.tearDown();
    }

    private static CreationActivity openCreation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myCreation).performClick();
        // The myCreation tile starts the creation screen with a plain start, not for a result.
        Intent intent = shadowOf(main).getNextStartedActivity();
        CreationActivity creation = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();
        // Idling lets the screen's read of the media store finish and fill the spinner and grid
        // before the tests look at them.
        idle();
        return creation;
    }

    /** Chooses album i in the spinner and returns the grid's cell count, 0 when linNoData shows. */
    private static int showAlbum(CreationActivity creation, int i) {
        ((Spinner) creation.findViewById(R.id.spinner)).setSelection(i);
        // Selecting a spinner item only posts the change; idling runs it before the views are
        // read.
        idle();
        RecyclerView grid = creation.findViewById(R.id.recyclerImages);
        boolean empty = creation.findViewById(R.id.linNoData).getVisibility() == View.VISIBLE;
        // The empty message and the grid must switch together: the grid is gone exactly when
        // linNoData shows.
        assertEquals(empty, grid.getVisibility() == View.GONE);
        return empty ? 0 : grid.getAdapter().getItemCount();
    }

    private static ViewImageActivity tapCell(CreationActivity creation, int pos) {
        RecyclerView grid = creation.findViewById(R.id.recyclerImages);
        // findViewHolderForAdapterPosition is null for a cell that is not laid out, so pos must be
        // a cell the grid has shown.
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Parcelled as on a device, so the viewer's list is a copy of the grid's.
        Parcel parcel = Parcel.obtain();
        shadowOf(creation).getNextStartedActivity().writeToParcel(parcel, 0);
        // The read position goes back to 0, or createFromParcel would start reading after the
        // written data.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get();
        idle();
        return viewer;
    }

    private static void back(ComponentActivity activity) {
        // adShown is read before the press, so the check below counts only the ad this press
        // shows.
        int shown = AdConstants.adShown;
        // Back goes through the dispatcher, as a system back does, so the screen's registered
        // callback runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(shown + 1, AdConstants.adShown);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedImagesShowUnderAllAndTheirAlbums() throws Exception {
        // Two images go under CompressedImages, one under ResizedImages and one under Other; the
        // counts 3, 2 and 1 below hold only if d.jpg is left out of All.
        TestMedia.putImage("Download/ImageResizer/CompressedImages/", "a.jpg", 40, 30);
        TestMedia.putImage("Download/ImageResizer/CompressedImages/", "b.jpg", 40, 30);
        TestMedia.putImage("Download/ImageResizer/ResizedImages/", "c.jpg", 30, 40);
        TestMedia.putImage("Download/Other/", "d.jpg", 30, 40);
        CreationActivity creation = openCreation();

        Spinner spinner = creation.findViewById(R.id.spinner);
        String[] albums = {"All", "CompressedImages", "ResizedImages"};
        int[] counts = {3, 2, 1};
        assertEquals(albums.length, spinner.getAdapter().getCount());
        for (int i = 0; i < albums.length; i++) {
            // Each spinner row is built from the adapter, and its txts label must read All,
            // CompressedImages and ResizedImages in that order.
            View row = spinner.getAdapter().getView(i, null, spinner);
            assertEquals(albums[i], ((TextView) row.findViewById(R.id.txts)).getText().toString());
            assertEquals(counts[i], showAlbum(creation, i));
        }

        // Back to All, so the grid holds all three images before cell 2 is tapped.
        showAlbum(creation, 0);
        ViewImageActivity viewer = tapCell(creation, 2);
        ViewPager pager = viewer.findViewById(R.id.pager);
        // The viewer pages over all three images and opens at the tapped position, 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        ImageView page = pager.findViewById(R.id.photoview);
        // A drawable on the first photoview found shows that a page has decoded its image.
        assertNotNull(page.getDrawable());
        // Leaving the viewer and then the creation screen must each show one ad and finish.
        back(viewer);
        back(creation);
    }

    @Test
    public void deletingInViewerRemovesImageFromStoreAndAlbums() throws Exception {
        // r.jpg must be at cell 0, because the share check compares its Uri with the stream that
        // the first page sends.
        Uri resized = TestMedia.putImage("Download/ImageResizer/ResizedImages/", "r.jpg", 30, 40);
        TestMedia.putImage("Download/ImageResizer/CompressedImages/", "a.jpg", 40, 30);
        TestMedia.putImage("Download/ImageResizer/CompressedImages/", "b.jpg", 40, 30);
        CreationActivity creation = openCreation();
        ViewImageActivity viewer = tapCell(creation, 0);
        ViewPager pager = viewer.findViewById(R.id.pager);

        viewer.findViewById(R.id.share).performClick();
        // The share button starts a chooser, and the send intent is inside it as EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the last path segments are compared, so the two Uris need not match in full.
        assertEquals(resized.getLastPathSegment(), stream.getLastPathSegment());

        // Each round deletes the current image and confirms the dialog; left counts the images
        // that remain: 2, then 1, then 0.
        for (int left = 2; left >= 0; left--) {
            viewer.findViewById(R.id.delete).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After each confirm, the pager, the grid and the store must all drop to left
            // together, and the viewer finishes only when none remain.
            idle();
            assertEquals(left, pager.getAdapter().getCount());
            assertEquals(left == 0, viewer.isFinishing());
            assertEquals(left, ((RecyclerView) creation.findViewById(R.id.recyclerImages)).getAdapter().getItemCount());
            try (Cursor cursor = TestMedia.app().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                assertEquals(left, cursor.getCount());
            }
        }
        // Deleting the last image closes only the viewer; the creation screen stays open with
        // every album empty.
        assertFalse(creation.isFinishing());
        assertEquals(0, showAlbum(creation, 0));
        assertEquals(0, showAlbum(creation, 1));
        assertEquals(0, showAlbum(creation, 2));
    }

    @Test
    public void failedScanEndsTheProgress() {
        // Replaces the provider behind the media authority for this test, so every store query
        // throws.
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                throw new IllegalStateException("storage unavailable");
            }
        });
        CreationActivity creation = openCreation();
        // When the scan throws, the screen must still hide its progress bar and enable rlContainer
        // instead of staying in its loading state.
        assertEquals(View.GONE, creation.findViewById(R.id.progressBar).getVisibility());
        assertTrue(creation.findViewById(R.id.rlContainer).isEnabled());
    }
}
