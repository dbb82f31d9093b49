package com.norlero.imageresizer.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.databinding.ActivityResizeProcessBinding;
import com.norlero.imageresizer.model.DimentionModel;
import com.norlero.imageresizer.model.ImagePathService;
import com.norlero.imageresizer.model.ImageProperties;
import com.norlero.imageresizer.model.ImageSourceUri;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.model.ResizeProperty;
import com.norlero.imageresizer.utility.AppConstant;
import com.norlero.imageresizer.utility.MediaRefresher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Compresses or resizes the images of the ResizeProperty under "resizeProperty" one at a time on
 * the io thread, saves each into the CompressedImages or ResizedImages folder and then opens the
 * result screen. Stop ends the work after the current image and shows what is done.
 */
public class ResizeProcessActivity extends BaseActivity {
    /** The EXIF tags that still hold after processing; orientation is applied, so not copied. */
    private static final String[] EXIF_TAGS = {ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_ARTIST, ExifInterface.TAG_COPYRIGHT,
            ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_FLASH, ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF};
    ActivityResizeProcessBinding binding;
    ResizeProperty property;
    CompositeDisposable disposable = new CompositeDisposable();
    ArrayList<ImageProperties> before = new ArrayList<>();
    ArrayList<ImageProperties> after = new ArrayList<>();
    volatile boolean stopped;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resize_process);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.processaa);
        property = getIntent().getParcelableExtra("resizeProperty");
        binding.setModel(property);
        binding.progressbar.setMax(property.getImageList().size());
        showProgress(null);
        // Each done image goes to the main thread as {source, output}; failed ones are left out.
        disposable.add(Observable.<ImageSourceUri[]>create(emitter -> {
                    for (ImageUris imageUris : property.getImageList()) {
                        if (stopped) break;
                        ImageSourceUri[] result = process(imageUris);
                        if (result != null) emitter.onNext(result);
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProgress, Throwable::printStackTrace, this::showResult));
    }

    @Override
    public void setOnClick() {
        binding.stop.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.stop) {
            stopped = true;
            binding.stop.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen ends the work without opening the result.
        stopped = true;
        disposable.dispose();
        super.onDestroy();
    }

    /** Adds a done image to the results and shows it with the count so far. */
    private void showProgress(ImageSourceUri[] result) {
        if (result != null) {
            before.add(result[0].getImageProperties());
            after.add(result[1].getImageProperties());
            binding.imageLoad.setImageBitmap(AppConstant.getBitmap(this, result[1].getUri().toString(), 400));
        }
        binding.progressbar.setProgress(before.size());
        binding.progressTextView.setText(getString(R.string.progressText, before.size(), property.getImageList().size()));
    }

    private void showResult() {
        Intent intent = new Intent(this, IntermediateProcessResultActivity.class);
        intent.putParcelableArrayListExtra("before", before);
        intent.putParcelableArrayListExtra("after", after);
        intent.putExtra("path", outputFolder());
        startActivity(intent);
        finish();
    }

    /** Where the outputs go: a media store relative path from Q on, else a folder's path. */
    private String outputFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOWNLOADS + "/ImageResizer/" + (property.isResize() ? "ResizedImages/" : "CompressedImages/");
        }
        return (property.isResize() ? ImagePathService.createResizeFolder() : ImagePathService.createCompressFolder()).getAbsolutePath();
    }

    /**
     * Reads, turns by its EXIF rotation, scales (when resizing), encodes and saves one image, then
     * deletes it where asked. Returns {source, output}, or null when it can't be read or saved.
     */
    private ImageSourceUri[] process(ImageUris imageUris) {
        String format = property.getFormat();
        String name = ImagePathService.getFileName().replace(".jpg", "." + format.toLowerCase());
        ImageSourceUri source = new ImageSourceUri(Uri.parse(imageUris.getOriginalPath()), name, this);
        ImageProperties properties = source.getImageProperties();
        if (properties == null) return null;
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source.getUri())) {
                bitmap = BitmapFactory.decodeStream(in, null, properties.getBitmapOptions());
            }
            if (properties.getOrientationValue() > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(properties.getOrientationValue());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            int quality = property.getDimentionModel().getPercentage();
            if (property.isResize()) {
                int[] size = targetSize(property, properties.getWidth(), properties.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
                quality = 100;
            }
            Bitmap.CompressFormat compressFormat = "PNG".equals(format) ? Bitmap.CompressFormat.PNG
                    : "WEBP".equals(format) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
            byte[] bytes = encode(bitmap, compressFormat, quality, property.getTargetSizeKb());
            if (property.isRestoreExifData()) {
                bytes = withExif(source.getUri(), bytes);
            }
            Uri output = save(name, "JPG".equals(format) ? "image/jpeg" : "image/" + format.toLowerCase(), bytes);
            if (property.isDeleteOriginal()) {
                getContentResolver().delete(source.getUri(), null, null);
            }
            return new ImageSourceUri[]{source, new ImageSourceUri(output, name, this)};
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The size an image of width x height (as shown) gets when resizing: the percentage of its
     * own, the model's width x height, or with keepRatio the largest size of its own ratio inside
     * them.
     */
    public static int[] targetSize(ResizeProperty property, int width, int height) {
        DimentionModel dimention = property.getDimentionModel();
        float scaleX, scaleY;
        if (property.isPercentageMode()) {
            scaleX = scaleY = dimention.getPercentage() / 100f;
        } else if (property.isKeepRatio()) {
            scaleX = scaleY = Math.min(dimention.getWidth() / (float) width, dimention.getHeight() / (float) height);
        } else {
            return new int[]{dimention.getWidth(), dimention.getHeight()};
        }
        return new int[]{Math.max(1, Math.round(width * scaleX)), Math.max(1, Math.round(height * scaleY))};
    }

    /**
     * The bitmap encoded in format at quality; with a target size above 0, at the highest quality
     * whose bytes stay under it instead, and smaller only while quality 1 can't get there.
     */
    public static byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format, int quality, int targetSizeKb) {
        if (targetSizeKb <= 0) return compress(bitmap, format, quality);
        int limit = targetSizeKb * 1024;
        while (true) {
            byte[] best = null, smallest = null;
            int low = 1, high = 100;
            while (low <= high) {
                int middle = (low + high) / 2;
                byte[] bytes = compress(bitmap, format, middle);
                if (bytes.length < limit) {
                    best = bytes;
                    low = middle + 1;
                } else {
                    smallest = bytes;
                    high = middle - 1;
                }
            }
            if (best != null) return best;
            // Bytes grow about with the pixel count, so each side shrinks by the root of the excess.
            double scale = Math.min(0.9, Math.sqrt((double) limit / smallest.length));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
    }

    private static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /** Saves the bytes as a new image named name in the output folder, and returns its Uri. */
    private Uri save(String name, String mimeType, byte[] bytes) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, outputFolder());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            Uri uri = getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                out.write(bytes);
            }
            MediaRefresher.scanUri(this, uri);
            return uri;
        }
        File file = new File(outputFolder(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        MediaRefresher.scanFile(this, file);
        return Uri.fromFile(file);
    }

    /**
     * The image bytes with EXIF_TAGS copied from source, written through a file in the cache; as
     * they were when the format can't hold them (PNG and WEBP before Android 11).
     */
    private byte[] withExif(Uri source, byte[] bytes) throws IOException {
        ExifInterface exif;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            exif = new ExifInterface(in);
        }
        File file = new File(getCacheDir(), "exif");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ExifInterface outputExif = new ExifInterface(file.getPath());
        for (String tag : EXIF_TAGS) {
            if (exif.getAttribute(tag) != null) {
                outputExif.setAttribute(tag, exif.getAttribute(tag));
            }
        }
        // The pixels are already turned upright; left unset, a default orientation is written.
        outputExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
        try {
            outputExif.saveAttributes();
        } catch (IOException e) {
            return bytes;
        }
        byte[] result = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(result);
        }
        return result;
    }
}
