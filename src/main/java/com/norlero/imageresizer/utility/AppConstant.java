package com.norlero.imageresizer.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ImagePathService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class AppConstant {

    private static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Rating dialog: Ok opens the app's store page and records the action; Cancel closes it.
     */
    public static void showRattingDialog(Activity activity) {
        // A rating bar shows its five stars only at its own width.
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(new RatingBar(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.dialog_message)
                .setView(frame)
                .setPositiveButton(R.string.ok, (dialog, which) -> rateNow(activity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Asked on leaving when no rating action was recorded: rate now, or exit the app.
     */
    public static void showDialogRateAction(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.dialog_message)
                .setPositiveButton(R.string.rateUs, (dialog, which) -> rateNow(activity))
                .setNegativeButton(R.string.exit, (dialog, which) -> activity.finish())
                .show();
    }

    private static void rateNow(Activity activity) {
        AppPref.setIsRateUsAction(activity, true);
        uriparse(activity, storeLink(activity));
    }

    public static void uriparse(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + storeLink(context));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    /**
     * Bytes as B, KB or MB with two decimals, e.g. 1536 gives "1.50 KB".
     */
    public static String getDisplaySize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2f KB", size / 1024f);
        }
        return String.format(Locale.US, "%.2f MB", size / (1024f * 1024f));
    }

    /**
     * Width and height of the image file at path, read from its header; -1 each when unreadable.
     */
    public static int[] getOptionArray(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * The image at path (a content Uri string, or a file path before Q), decoded at the largest
     * power-of-two reduction whose sides still reach maxSide; null when it can't be read.
     */
    public static Bitmap getBitmap(Context context, String path, int maxSide) {
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the image at path with ACTION_SEND: a content Uri as it is, a file path (before Q)
     * through the app's FileProvider.
     */
    public static void shareImage(Context context, String path) {
        Uri uri = path.startsWith("/")
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path))
                : Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    /**
     * Removes the image at path from the media store; a file path (before Q) loses its file, and
     * the scanner is told.
     */
    public static void deleteImage(Context context, String path) {
        if (path.startsWith("/")) {
            ImagePathService.deleteImageFile(path);
            MediaRefresher.scanFile(context, new File(path));
        } else {
            context.getContentResolver().delete(Uri.parse(path), null, null);
        }
    }
}
