package com.norlero.imageresizer.utility;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifData {
    /**
     * Rotation in degrees that the stream's EXIF orientation asks for: 3, 6 and 8 give 180, 90 and
     * 270, anything else 0. The stream is closed; its length is not needed.
     */
    public static int parseExifData(InputStream inputStream, long length) {
        try (InputStream in = inputStream) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
