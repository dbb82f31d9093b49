// Stand-in for the device's media store, which Robolectric lacks: the provider of authority
// "media" on SQLite, keeping each entry's file under external storage. A device provides it, so
// the start and the tests register it; the app's manifest doesn't.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The table lives in memory, so every entry is lost with the process, unlike the device's
        // media store, which keeps its database on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, relative_path TEXT, bucket_display_name TEXT, bucket_id INTEGER, mime_type TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0,"
                + " _size INTEGER, width INTEGER, height INTEGER)");
        return true;
    }

    /** The rows that uri names: images or all files, one of them where it ends in an id. */
    private String where(Uri uri, String selection) {
        // Only images are told apart from all files, so audio or video collection addresses match
        // every row here, unlike the device's media store.
        String where = uri.getPath().contains("/images/") ? "mime_type LIKE 'image/%'" : "1";
        if (isItem(uri)) where += " AND _id = ?";
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    private boolean isItem(Uri uri) {
        return uri.getLastPathSegment().matches("\\d+");
    }

    /** The arguments of where(uri, selection): the id first, where uri names one. */
    private String[] args(Uri uri, String[] selectionArgs) {
        if (!isItem(uri)) return selectionArgs;
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = uri.getLastPathSegment();
        if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try (Cursor rows = db.query("files", new String[]{"_id", "_data"}, where(uri, null), args(uri, null), null, null, null)) {
            while (rows.moveToNext()) {
                File file = new File(rows.getString(1));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                ContentValues values = new ContentValues();
                values.put(MediaColumns.SIZE, file.length());
                values.put(MediaColumns.WIDTH, Math.max(options.outWidth, 0));
                values.put(MediaColumns.HEIGHT, Math.max(options.outHeight, 0));
                db.update("files", values, "_id = ?", new String[]{rows.getString(0)});
            }
        }
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relativePath = values.getAsString(MediaColumns.RELATIVE_PATH);
        // The storage root as the public directories see it: the parent of Download.
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        File file = new File(root, relativePath + "/" + values.getAsString(MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        // Only the _data and bucket columns are added, so date_added stays unset unless the caller
        // gives it, whereas the device's media store fills it on insert.
        values.put(MediaColumns.DATA, file.getPath());
        values.put(MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        values.put(MediaColumns.BUCKET_ID, file.getParent().toLowerCase().hashCode());
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor rows = db.query("files", new String[]{"_data"}, where(uri, selection), args(uri, selectionArgs), null, null, null)) {
            while (rows.moveToNext()) new File(rows.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = db.query("files", new String[]{"mime_type"}, where(uri, null), args(uri, null), null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only an address that names one row opens; a collection address is no file.
        if (!isItem(uri)) throw new FileNotFoundException(uri.toString());
        try (Cursor row = db.query("files", new String[]{"_data"}, where(uri, null), args(uri, null), null, null, null)) {
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            File file = new File(row.getString(0));
            if (mode.contains("w")) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }
}
