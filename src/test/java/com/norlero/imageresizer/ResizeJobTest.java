/*
 * Covers the resize job: a run from the tile through the options screen to saved files, the
 * options screen's input rules, the sizing arithmetic of ResizeProcessActivity.targetSize, and
 * EXIF handling while processing. CompressJobTest's static helpers pick every stored image, run
 * the job from an options screen, follow the screen a process activity opens next, and list the
 * files in an output folder. setUp gives each test a fresh media store with io work on the calling
 * thread.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norlero.imageresizer.TestMedia.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.norlero.imageresizer.activity.IntermediateProcessResultActivity;
import com.norlero.imageresizer.activity.ResizeOptionActivity;
import com.norlero.imageresizer.activity.ResizeProcessActivity;
import com.norlero.imageresizer.model.DimentionModel;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.model.ResizeProperty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResizeJobTest {
    @Before
    public void setUp() {
        TestMedia.setUp();
    }

    @After
    public void tearDown() {
        TestMedia.tearDown();
    }

    private static ArrayList<ImageUris> list(String path, int width, int height) {
        // A one-item list; the options screen takes its starting fields and ratio from the stored
        // width and height.
        return new ArrayList<>(Arrays.asList(new ImageUris(path, "a.jpg", 1000, width, height)));
    }

    @Test
    public void resizeTileSavesPickedImagesAtHalfTheirDimensions() throws Exception {
        // At 50 percent these become 120 by 80 and 80 by 160.
        TestMedia.putImage("DCIM/Camera", "a.jpg", 240, 160);
        TestMedia.putImage("DCIM/Camera", "b.jpg", 160, 320);
        ResizeOptionActivity options = CompressJobTest.pickAll(R.id.resizeImage, ResizeOptionActivity.class);
        // Percentage mode makes the options screen use the percentage field instead of the pixel
        // fields.
        options.findViewById(R.id.percentage).performClick();
        ((EditText) options.findViewById(R.id.dimentionPercentageEt)).setText("50");
        ((Spinner) options.findViewById(R.id.photoFormatSpinner)).setSelection(1);
        ((Spinner) options.findViewById(R.id.selectingPhotoSize)).setSelection(4);
        CompressJobTest.process(options);

        Set<String> sizes = new HashSet<>();
        for (File output : CompressJobTest.outputs("ResizedImages")) {
            // Format spinner index 1 gives PNG output.
            assertTrue(output.getName().endsWith(".png"));
            Bitmap bitmap = BitmapFactory.decodeFile(output.getPath());
            sizes.add(bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        // A set compares the sizes regardless of output order.
        assertEquals(new HashSet<>(Arrays.asList("120x80", "80x160")), sizes);
    }

    @Test
    public void pixelSizeRefusesZeroFollowsFirstImageRatioAndTakesPresets() {
        Intent intent = new Intent(TestMedia.app(), ResizeOptionActivity.class)
                .putParcelableArrayListExtra("ResultPickImage", list("content://media/external/images/media/1", 400, 200));
        ResizeOptionActivity options = Robolectric.buildActivity(ResizeOptionActivity.class, intent).setup().get();
        idle();
        EditText width = options.findViewById(R.id.width);
        EditText height = options.findViewById(R.id.height);
        // The width field starts at the first image's width of 400.
        assertEquals("400", width.getText().toString());
        width.setText("0");
        // A zero side is refused with a toast, and nothing is started.
        options.findViewById(R.id.startCompressing).performClick();
        assertEquals(options.getString(R.string.alert_widthOrHeightCannotBeZero_title), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(options).getNextStartedActivity());

        // Keeping ratio ties the fields to 400:200. Width 100 gives height 50, then height 300
        // gives width 600.
        options.findViewById(R.id.mainRatio).performClick();
        width.setText("100");
        idle();
        assertEquals("50", height.getText().toString());
        height.setText("300");
        idle();
        assertEquals("600", width.getText().toString());
        ((Spinner) options.findViewById(R.id.sizePresetSpinner)).setSelection(2);
        idle();
        assertEquals("800", width.getText().toString());
        assertEquals("600", height.getText().toString());
        options.findViewById(R.id.startCompressing).performClick();
        ResizeProperty property = shadowOf(options).getNextStartedActivity().getParcelableExtra("resizeProperty");
        assertEquals("800 x 600", property.getDimentionModel().getStringHeightWidth());
        assertTrue(property.isKeepRatio());
        assertFalse(property.isPercentageMode());
        assertEquals(30, property.getTargetSizeKb());
    }

    @Test
    public void targetSizeFitsInsideKeepingRatioElseTakesTheBoxOrThePercentage() {
        // DimentionModel holds a 100 by 100 box and a 50 percent value.
        ResizeProperty property = new ResizeProperty(new ArrayList<>(), true);
        property.setDimentionModel(new DimentionModel(100, 100, 50));
        // Without keep ratio the box is used as it is, whatever the source shape.
        assertArrayEquals(new int[]{100, 100}, ResizeProcessActivity.targetSize(property, 400, 200));
        property.setKeepRatio(true);
        // Keeping ratio scales by the smaller fit: 400 by 200 gives min(100/400, 100/200) = 0.25,
        // so 100 by 50. 100 by 400 also gives 0.25, so 25 by 100.
        assertArrayEquals(new int[]{100, 50}, ResizeProcessActivity.targetSize(property, 400, 200));
        assertArrayEquals(new int[]{25, 100}, ResizeProcessActivity.targetSize(property, 100, 400));
        property.setPercentageMode(true);
        // Percentage mode halves each side and rounds halves up: 333 gives 166.5, so 167, and 201
        // gives 100.5, so 101.
        assertArrayEquals(new int[]{167, 101}, ResizeProcessActivity.targetSize(property, 333, 201));
    }

    @Test
    public void processTurnsImageByExifCopiesItsOwnTagsAndDeletesSource() throws Exception {
        // A second stored image with its own make and model; the output must not pick up these
        // tags.
        TestMedia.putImage("DCIM/Camera", "other.jpg", 20, 10);
        ExifInterface otherExif = new ExifInterface(new File(TestMedia.root(), "DCIM/Camera/other.jpg").getPath());
        otherExif.setAttribute(ExifInterface.TAG_MAKE, "StoreCam");
        otherExif.setAttribute(ExifInterface.TAG_MODEL, "StoreModel");
        otherExif.saveAttributes();
        Uri source = TestMedia.putImage("DCIM/Camera", "r.jpg", 200, 100);
        File file = new File(TestMedia.root(), "DCIM/Camera/r.jpg");
        ExifInterface sourceExif = new ExifInterface(file.getPath());
        // Orientation 6 means turn 90 degrees clockwise, so the 200 by 100 source becomes 100 by
        // 200 and 50 by 100 at 50 percent.
        sourceExif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        sourceExif.setAttribute(ExifInterface.TAG_MAKE, "Tester");
        sourceExif.saveAttributes();
        ResizeProperty property = new ResizeProperty(list(source.toString(), 200, 100), true);
        property.setPercentageMode(true);
        property.getDimentionModel().setPercentage(50);
        property.setRestoreExifData(true);
        property.setDeleteOriginal(true);
        Intent intent = new Intent(TestMedia.app(), ResizeProcessActivity.class).putExtra("resizeProperty", property);
        // The process screen, built from this property, runs the job; the helper is given the
        // result screen class to expect next.
        CompressJobTest.next(Robolectric.buildActivity(ResizeProcessActivity.class, intent).setup().get(), IntermediateProcessResultActivity.class);

        File output = CompressJobTest.outputs("ResizedImages")[0];
        Bitmap bitmap = BitmapFactory.decodeFile(output.getPath());
        assertEquals(50, bitmap.getWidth());
        assertEquals(100, bitmap.getHeight());
        ExifInterface exif = new ExifInterface(output.getPath());
        assertEquals("Tester", exif.getAttribute(ExifInterface.TAG_MAKE));
        // No model tag shows the tags came only from the source.
        assertNull(exif.getAttribute(ExifInterface.TAG_MODEL));
        // The pixels were already turned, so the written orientation is normal and viewers do not
        // rotate again.
        assertEquals(ExifInterface.ORIENTATION_NORMAL, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
        // Delete original removed the source file from disk.
        assertFalse(file.exists());
    }
}
