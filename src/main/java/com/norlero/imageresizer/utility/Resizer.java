/*
 * A single helper that copies any input stream into a file in 8 KB chunks, replacing what the file
 * held.
 */
package com.norlero.imageresizer.utility;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Resizer {
    /**
     * Copies the stream to the file and closes both.
     */
    public static void copyToFile(InputStream in, File file, Application app) throws IOException {
        // Both streams are closed in reverse order even when a read or write throws.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream; writing just the bytes read keeps a
            // short last chunk from adding stale buffer contents.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
