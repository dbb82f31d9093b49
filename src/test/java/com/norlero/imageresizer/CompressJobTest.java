/*
 * Robolectric tests for the compress flow, from the main screen's tile through the picker, the
 * option screen, the process screen and the result screens, with TestMedia seeding images around
 * each test. Static helpers move from screen to screen by reading the intent each activity started
 * last and building the next activity from it, so they must be called in flow order. One test
 * drives the whole flow and checks the saved files. The others build the option screen directly to
 * test the quality and size-mode checks, and call ResizeProcessActivity.encode to test its quality
 * search and shrinking.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norlero.imageresizer.TestMedia.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.activity.CompressOptionActivity;
import com.norlero.imageresizer.activity.ImagePickActivity;
import com.norlero.imageresizer.activity.IntermediateProcessResultActivity;
import com.norlero.imageresizer.activity.MainActivity;
import com.norlero.imageresizer.activity.ProcessResultActivity;
import com.norlero.imageresizer.activity.ResizeProcessActivity;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.model.ResizeProperty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CompressJobTest {
    /**
     * Each test starts from TestMedia's prepared state and hands it back in tearDown; this matters
     * because outputs counts every file in a folder.
     */
    @Before
    public void setUp() {
        TestMedia.setUp();
    }

    @After
    public void tearDown() {
        TestMedia.tearDown();
    }

    /** Builds the screen that from started last, checking that it is of type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Runs pending main-looper work first, so that a screen started from a posted task is
        // recorded before it is read.
        idle();
        // getNextStartedActivity removes the intent it returns, so the next call sees the intent
        // after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start, resume and visible, as on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the main screen's tile, checks every image of the picker and returns the next screen. */
    static <T extends Activity> T pickAll(int tile, Class<T> options) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile starts the picker for a result, so the picker's answer returns through
        // receiveResult below and not through a plain start.
        main.findViewById(tile).performClick();
        Intent pickIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        ImagePickActivity pick = Robolectric.buildActivity(ImagePickActivity.class, pickIntent).setup().get();
        idle();
        RecyclerView grid = pick.findViewById(R.id.recyclerImages);
        // Measuring and laying out the grid in a 1000 by 1000 box makes RecyclerView create its
        // cells; without this, getChildCount is 0 and no image would be checked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Only cells that fit in the laid-out box are tapped; the two small images seeded by the
        // full-flow test both fit.
        for (int i = 0; i < grid.getChildCount(); i++) grid.getChildAt(i).performClick();
        pick.findViewById(R.id.rl_done).performClick();
        // The picker's result intent is handed back to the main screen by hand, because the two
        // activities are built separately.
        shadowOf(main).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        return next(main, options);
    }

    /** Runs the process screen that options started and returns the result screen it opens. */
    static IntermediateProcessResultActivity process(Activity options) {
        // Starting runs two hops: the option screen starts the process screen, which starts the
        // intermediate result screen, and next idles before each read.
        options.findViewById(R.id.startCompressing).performClick();
        return next(next(options, ResizeProcessActivity.class), IntermediateProcessResultActivity.class);
    }

    static File[] outputs(String folder) {
        // Folder under the test storage root; listFiles returns null when the folder was never
        // created.
        return new File(TestMedia.root(), "Download/ImageResizer/" + folder).listFiles();
    }

    static CompressOptionActivity optionScreen() {
        ArrayList<ImageUris> list = new ArrayList<>();
        // One picked image given as a content Uri with a name and three numbers, so the option
        // tests skip the picker and need no seeded files.
        list.add(new ImageUris("content://media/external/images/media/1", "a.jpg", 1000, 400, 200));
        // The option screen reads its picked images from this extra key.
        Intent intent = new Intent(TestMedia.app(), CompressOptionActivity.class).putParcelableArrayListExtra("ResultPickImage", list);
        return Robolectric.buildActivity(CompressOptionActivity.class, intent).setup().get();
    }

    @Test
    public void compressTileSavesSmallerCopiesOfPickedImages() throws Exception {
        // The two sources are 300 by 200 and 200 by 300, so each output can be matched to its
        // source by width.
        TestMedia.putImage("DCIM/Camera", "a.jpg", 300, 200);
        TestMedia.putImage("DCIM/Camera", "b.jpg", 200, 300);
        long[] sourceSizes = {new File(TestMedia.root(), "DCIM/Camera/a.jpg").length(),
                new File(TestMedia.root(), "DCIM/Camera/b.jpg").length()};
        CompressOptionActivity options = pickAll(R.id.compressImage, CompressOptionActivity.class);
        ((EditText) options.findViewById(R.id.dimentionPercentageEt)).setText("50");
        // Quality 50 is typed into the field before the flow runs, and each output must then be a
        // smaller file than its source.
        IntermediateProcessResultActivity result = process(options);

        File[] outputs = outputs("CompressedImages");
        assertEquals(2, outputs.length);
        for (File output : outputs) {
            Bitmap bitmap = BitmapFactory.decodeFile(output.getPath());
            // An output 300 pixels wide is matched to a.jpg, index 0; any other width is taken as
            // b.jpg's.
            long sourceSize = sourceSizes[bitmap.getWidth() == 300 ? 0 : 1];
            assertTrue(output.getName().endsWith(".jpg"));
            assertTrue(output.length() < sourceSize);
        }
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.resultList)).getAdapter().getItemCount());
        // The ad card on the result screen is expected to be hidden in this run.
        assertEquals(View.GONE, result.findViewById(R.id.cardAdView).getVisibility());
        // The details button opens a second list, which must hold the same two results.
        result.findViewById(R.id.details).performClick();
        ProcessResultActivity details = next(result, ProcessResultActivity.class);
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.resultList)).getAdapter().getItemCount());
    }

    @Test
    public void qualityMovesWithSeekBarAndMustBeFrom1To100() {
        CompressOptionActivity options = optionScreen();
        EditText field = options.findViewById(R.id.dimentionPercentageEt);
        SeekBar seekBar = options.findViewById(R.id.seekBar);
        // Typing into the field moves the seek bar, so 30 typed gives progress 30.
        field.setText("30");
        assertEquals(30, seekBar.getProgress());
        // Calling the bar's listener with fromUser true acts as a drag to 70; after the looper
        // runs, the field must read 70.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 70, true);
        idle();
        assertEquals("70", field.getText().toString());
        // An empty field, and each value just outside 1 to 100, must show the same error toast and
        // start no screen.
        for (String bad : new String[]{"", "0", "101"}) {
            field.setText(bad);
            options.findViewById(R.id.startCompressing).performClick();
            assertEquals(options.getString(R.string.dimension_percentage_error), ShadowToast.getTextOfLatestToast());
            // Null here means nothing was started since the last read.
            assertNull(shadowOf(options).getNextStartedActivity());
        }
        // A valid 40 starts the process screen; its ResizeProperty carries percentage 40 and
        // target size 0, the setting that the encode check below runs with no size search.
        field.setText("40");
        options.findViewById(R.id.startCompressing).performClick();
        ResizeProperty property = shadowOf(options).getNextStartedActivity().getParcelableExtra("resizeProperty");
        assertEquals(40, property.getDimentionModel().getPercentage());
        assertEquals(0, property.getTargetSizeKb());
    }

    @Test
    public void sizeModeTakesHighestQualityUnderTargetAndShrinksOnlyPastIt() {
        CompressOptionActivity options = optionScreen();
        // Switching to size mode; spinner entry 1 and entry 2 must map to 50 KB and WEBP, as the
        // two asserts after the start check.
        options.findViewById(R.id.size).performClick();
        ((Spinner) options.findViewById(R.id.selectingPhotoSize)).setSelection(1);
        ((Spinner) options.findViewById(R.id.photoFormatSpinner)).setSelection(2);
        options.findViewById(R.id.startCompressing).performClick();
        ResizeProperty property = shadowOf(options).getNextStartedActivity().getParcelableExtra("resizeProperty");
        assertEquals(50, property.getTargetSizeKb());
        assertEquals("WEBP", property.getFormat());

        // Random colours keep JPEG from compressing well, so the 30 KB limit falls between quality
        // 1 and quality 100; seed 1 gives the same pixels on every run.
        int[] pixels = new int[400 * 300];
        Random random = new Random(1);
        // 0xff000000 sets full alpha, and nextInt(0x1000000) fills the 24 colour bits.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        Bitmap noisy = Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888);
        int highest = 0;
        // Keeps the last quality whose output is under 30 KB, which is the highest such quality.
        for (int quality = 1; quality <= 100; quality++) {
            if (jpeg(noisy, quality).length < 30 * 1024) highest = quality;
        }
        // The limit must fall strictly inside the range, or encode's search would not be
        // exercised.
        assertTrue(highest > 1 && highest < 100);
        // With start quality 100 and a 30 KB target, encode must return exactly the bytes of the
        // highest quality that fits, not those of a lower one.
        assertArrayEquals(jpeg(noisy, highest), ResizeProcessActivity.encode(noisy, Bitmap.CompressFormat.JPEG, 100, 30));
        // A target of 0 means no size search: the output matches a plain JPEG at the quality
        // given, 60.
        assertEquals(jpeg(noisy, 60).length, ResizeProcessActivity.encode(noisy, Bitmap.CompressFormat.JPEG, 60, 0).length);

        // PNG ignores the quality setting, so getting under 30 KB takes fewer pixels; the result
        // must be narrower than 400 and keep the 4:3 shape within 0.05.
        byte[] png = ResizeProcessActivity.encode(noisy, Bitmap.CompressFormat.PNG, 100, 30);
        Bitmap shrunk = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertTrue(png.length < 30 * 1024);
        assertTrue(shrunk.getWidth() < 400);
        assertEquals(4 / 3f, shrunk.getWidth() / (float) shrunk.getHeight(), 0.05f);
    }

    /**
     * Reference JPEG bytes at one quality, written by Bitmap.compress.
     */
    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
