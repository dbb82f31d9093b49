package com.norlero.imageresizer.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to index a saved image, so that galleries show it.
 */
public class MediaRefresher {
    public static void scanUri(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    public static void scanFile(Context context, File file) {
        scanUri(context, Uri.fromFile(file));
    }
}
