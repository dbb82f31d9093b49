/*
 * Drives the crop job end to end under Robolectric. The main screen's crop tile starts the picker,
 * the picker's result goes back to main, main starts the uCrop screen, and uCrop's result decides
 * whether main opens the result screen. setUp gives each test a fresh media store holding one 300
 * by 200 JPEG. The tests then read the saved crop back by querying the store for the crop folder's
 * relative path. They also check share and delete on the result screen, both for a media store URI
 * and for a plain file path.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.norlero.imageresizer.TestMedia.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.activity.CropResultActivity;
import com.norlero.imageresizer.activity.ImagePickActivity;
import com.norlero.imageresizer.activity.MainActivity;
import com.norlero.imageresizer.model.ImagePathService;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CropJobTest {
    /**
     * The Files table of the external volume lists every media type. The test queries it for crops
     * and appends row ids to it to build the URI string the app passes on.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        // The crop asserted later is 200 by 200, the shorter side of this image.
        TestMedia.putImage("DCIM/Camera/", "wide.jpg", 300, 200);
    }

    @After
    public void tearDown() {
        TestMedia.tearDown();
    }

    /** Crop tile, tap the one image, Done on the crop screen, the crop made unreadable unless readable. */
    private static MainActivity crop(boolean readable) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // TestMedia.setUp has already granted storage access, so the tap goes straight to starting
        // the picker for a result, with no permission request in between.
        main.findViewById(R.id.cropImage).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the exact intent main started, so its extras match. visible()
        // attaches a window, which the grid needs before it can hold children.
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, pick).setup().visible().get();
        // The picker's image load posts its results to the main thread. Io work already runs on
        // this thread, so one idle is enough to fill the grid.
        idle();
        RecyclerView grid = picker.findViewById(R.id.recyclerImages);
        // Without an explicit measure and layout the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(0).performClick();
        // Passing the same pick intent matches the request main made, so main's result handler
        // runs with the picker's chosen image.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        // main answers the pick by starting uCrop for a result.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity ucrop = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        ArrayList<View> done = new ArrayList<>();
        // The Done control is found by its visible text, so renaming that label breaks this
        // lookup.
        ucrop.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        if (!readable) {
            // Truncates the saved crop to zero bytes at the path in the result's "uri" extra, so
            // main receives an OK result whose file does not decode.
            new FileOutputStream(Uri.parse(shadowOf(ucrop).getResultIntent().getStringExtra("uri")).getPath()).close();
        }
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, shadowOf(ucrop).getResultIntent());
        idle();
        return main;
    }

    /** A readable crop: returns the result screen. */
    private CropResultActivity cropFromTile() throws Exception {
        MainActivity main = crop(true);
        // After a readable crop, main starts the result screen with a plain start, not for a
        // result.
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(CropResultActivity.class.getName(), result.getComponent().getClassName());
        CropResultActivity screen = Robolectric.buildActivity(CropResultActivity.class, result).setup().get();
        idle();
        return screen;
    }

    /** The media store's entries in Download/ImageResizer/CroppedImages/. */
    private static Cursor cropped() {
        // Matches rows by RELATIVE_PATH, so there is one row for each crop saved into the crop
        // folder. The path needs its trailing slash to match.
        return TestMedia.app().getContentResolver().query(FILES, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.RELATIVE_PATH + " = ?", new String[]{"Download/ImageResizer/CroppedImages/"}, null);
    }

    @Test
    public void cropTileSavesCentredSquareAndShowsIt() throws Exception {
        CropResultActivity screen = cropFromTile();
        Cursor rows = cropped();
        // moveToFirst must succeed before column 0 can be read; it fails if nothing was saved.
        assertTrue(rows.moveToFirst());
        assertEquals(1, rows.getCount());
        Uri uri = ContentUris.withAppendedId(FILES, rows.getLong(0));
        // The result screen gets the saved row's content URI as a string in "paths".
        assertEquals(uri.toString(), screen.getIntent().getStringExtra("paths"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, which gives the size and MIME type without pixel memory.
        options.inJustDecodeBounds = true;
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(200, options.outWidth);
        assertEquals(200, options.outHeight);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.cropImage)).getDrawable();
        assertEquals(200, shown.getBitmap().getWidth());
        // The storage label is found by position, as the third child of the image's parent, so
        // reordering that layout breaks this line.
        TextView storage = (TextView) ((ViewGroup) screen.findViewById(R.id.cropImage).getParent()).getChildAt(2);
        assertEquals("Storage path: " + ImagePathService.createCropFolder().getAbsolutePath(), storage.getText().toString());

        screen.findViewById(R.id.share).performClick();
        // Share starts a chooser; the SEND intent it wraps is carried in EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void unreadableCropOpensNoResultScreen() throws Exception {
        // The crop screen stays the last one opened.
        assertEquals(UCropActivity.class.getName(), shadowOf(crop(false)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAfterYesRemovesCropAndCloses() throws Exception {
        CropResultActivity screen = cropFromTile();
        // One row before the delete shows the later count of 0 is caused by the delete.
        assertEquals(1, cropped().getCount());
        screen.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the deletion and the finish that the dialog's yes button posted.
        idle();
        assertEquals(0, cropped().getCount());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void filePathBeforeQSharesThroughProviderAndDeletesFile() throws Exception {
        // Here "paths" carries a file system path instead of a content URI, so the screen has to
        // share and delete the file itself.
        File file = new File(Environment.getExternalStorageDirectory(), "crop.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(TestMedia.app(), CropResultActivity.class).putExtra("paths", file.getPath());
        CropResultActivity screen = Robolectric.buildActivity(CropResultActivity.class, intent).setup().get();
        screen.findViewById(R.id.share).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // A file under the external storage root is exposed through the app's provider authority
        // under an "external" path segment.
        assertEquals("content://com.norlero.imageresizer.provider/external/crop.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        screen.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The delete removed the file from disk, not only from a media store row.
        assertFalse(file.exists());
    }
}
