/*
 * Gathers an image's width, height, EXIF rotation, byte size, display name and date, and can
 * travel between components as a Parcelable. For a file path, getImageProps(String) calls
 * setImageProps, which reads size and rotation from the file. For a content Uri, getImageProps1
 * calls the private getImageProps, which uses getHeightWidthArray, getExifData,
 * getDisplayNameAndSize and getDateTaken. Both paths end in setDimension, so the stored width and
 * height match how the image is shown after a 90 or 270 degree rotation. An instance is filled in
 * place and returns itself, or null on failure, and checkFileType then tells whether the gathered
 * values look usable.
 */
package com.norlero.imageresizer.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.norlero.imageresizer.utility.AppConstant;
import com.norlero.imageresizer.utility.ExifData;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageProperties implements Parcelable {


    /**
     * Holds "DIMENSION_TYPE_LANDSCAPE" or "DIMENSION_TYPE_PORTRAIT", chosen from the raw size and
     * then possibly swapped by setDimension.
     */
    private String dimentionType;
    private int width;
    private int height;

    private long displayFileSize;
    private String fileName;
    private String filePath;
    /**
     * Rotation in degrees: 0, 90, 180 or 270. For the path route it can also be -1 when EXIF could
     * not be read. setDimension treats -1 like 0.
     */
    private int orintation;
    private String statusMessage;
    private long fileDate;


    public ImageProperties() {
    }

    public String getDimentionType() {
        return dimentionType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDisplayFileSize() {
        return displayFileSize;
    }

    /**
     * Integer division rounds down, e.g. 1500 bytes gives 1 KB. Zero or negative sizes give 0.
     */
    public long getDisplayFileSizeKb() {
        if (displayFileSize > 0) {
            return displayFileSize / 1024;
        } else {
            return 0;
        }
    }

    public String getFileName() {
        return fileName;
    }

    public int getOrientationValue() {
        return orintation;
    }


    private ImageProperties setImageProps(String filePath, Context mContext) {
        // Entries [0] and [1] of the array from AppConstant are taken as the raw width and height.
        int[] optionArray = AppConstant.getOptionArray(filePath);
        int width = optionArray[0];
        int height = optionArray[1];
        dimentionType = "DIMENSION_TYPE_LANDSCAPE";
        // Square images count as landscape because the test is >=.
        if (width >= height) {
            dimentionType = "DIMENSION_TYPE_LANDSCAPE";
        } else {
            dimentionType = "DIMENSION_TYPE_PORTRAIT";
        }
        int orintationValue = getOrientation(filePath);
        orintation = orintationValue;

        setDimension(width, height, orintationValue);

        // get filesize
        long fileSize = getFileLength(filePath);
        displayFileSize = fileSize;

        File file = new File(filePath);
        fileName = file.getName();
        this.filePath = file.getAbsolutePath();
        this.fileDate=file.lastModified();
        return this;
    }

    private ImageProperties getImageProps(Uri imageUri, Context mContext) throws FileNotFoundException {
        // May throw FileNotFoundException when the Uri cannot be opened. The public getImageProps1
        // catches it.
        int[] optionArray = getHeightWidthArray(imageUri, mContext);
        int width = optionArray[0];
        int height = optionArray[1];
        dimentionType = "DIMENSION_TYPE_LANDSCAPE";
        if (width >= height) {
            dimentionType = "DIMENSION_TYPE_LANDSCAPE";
        } else {
            dimentionType = "DIMENSION_TYPE_PORTRAIT";
        }
        int orientationValue = getExifData(imageUri, mContext);
        orintation = orientationValue;
        setDimension(width, height, orientationValue);


        // get filesize
        String[] displayNameAndSize = getDisplayNameAndSize(imageUri, mContext);
        fileName = displayNameAndSize[0];
        String sizeStr = displayNameAndSize[1];
        // Index 2 always comes from String.valueOf(long) in getDisplayNameAndSize, so parsing it
        // cannot fail.
        fileDate= Long.valueOf(displayNameAndSize[2]);

        if (sizeStr.equals("sizeUnknown")) {
            // this can happen sometimes
            displayFileSize = 0;
        } else {
            try {
                displayFileSize = Long.parseLong(sizeStr);
            } catch (NumberFormatException e) {
                displayFileSize = 0;
            }
        }

        return this;
    }


    /**
     * The path is not checked for existence. Only null input gives null and leaves the status
     * message unset.
     */
    public ImageProperties getImageProps(String imagePath, Context mContext) {
        if (imagePath != null) {
            setImageProps(imagePath, mContext);
            setStatusMessage("success");
            return this;
        } else {
            return null;
        }
    }

    public ImageProperties getImageProps1(Uri imageUri, Context mContext) {
        try {
            getImageProps(imageUri, mContext);
            setStatusMessage("success");
            return this;
        } catch (FileNotFoundException e) {
            // The status is set on this object, but null is returned, so a caller holding only the
            // return value never sees it.
            statusMessage = "failure-FileNotFoundException";
            return null;
        }
    }

    public boolean checkFileType() {
        // Decode failures give -1 sizes, and unknown or failed sizes give 0. Both are rejected
        // here, along with the "nameUnknown" default from getDisplayNameAndSize.
        return width > 0 && height > 0 && displayFileSize > 0 && !"nameUnknown".equals(fileName);
    }

    private void setDimension(int width, int height, int orientationValue) {
        // Example: a 4000x3000 image with rotation 90 is stored as 3000x4000 and is marked
        // portrait; a 3000x4000 one becomes 4000x3000 and landscape.
        if (orientationValue == 90 || orientationValue == 270) {
            // flip width/height
            dimentionType = height >= width ? "DIMENSION_TYPE_LANDSCAPE" : "DIMENSION_TYPE_PORTRAIT";
            this.width = height;
            this.height = width;
        } else {
            // same orientation as original image
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Get the size of a file in bytes
     */
    public static long getFileLength(String filepath) {
        File file = new File(filepath);
        return file.length();
    }


    public static int getOrientation(String filepath) {
        int orientation = 0;
        try {
            Log.i("getOrientation", "getOrientation: " + new File(filepath).exists() + "////" + filepath);
            ExifInterface exifReader = new ExifInterface(filepath);
            // A missing orientation tag gives a null attribute. Integer.valueOf then throws, and
            // the catch returns -1.
            int orientationValue = Integer.valueOf(exifReader.getAttribute(ExifInterface.TAG_ORIENTATION));
            switch (orientationValue) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                default:
                    orientation = 0; // no rotation
                    break;
            }

            return orientation;
        } catch (Exception e) {
            e.printStackTrace();
            return -1; // error reading the orientation
        }
    }

    public static int getExifData(Uri fileUri, Context mContext) throws FileNotFoundException {
        InputStream inputStream = mContext.getContentResolver().openInputStream(fileUri);
        // The stream is handed to ExifData with -1L as its second argument. The resulting rotation
        // is used as stored.
        return ExifData.parseExifData(inputStream, -1L);
    }

    /**
     * Retrieve original filename, size and date independent of whether image came from camera or gallery
     *
     * @return String array containing 0=file name, 1=size, 2=date
     */


    public static String[] getDisplayNameAndSize(Uri uri, Context context) {
        String FILE_NAME_UNKNOWN = "nameUnknown";
        String FILE_SIZE_UNKNOWN = "sizeUnknown";

        String displayName = FILE_NAME_UNKNOWN;

        String size = FILE_SIZE_UNKNOWN; // default
        // local file path (not url or content uri)
        // We can get file size using File#length() in this case
        boolean isLocalFile = "file".equalsIgnoreCase(uri.getScheme());
        // A file: Uri is read straight from disk. If that throws, the code falls through to the
        // content query below.
        if (isLocalFile) {
            try {
                String filepath = uri.getPath();
                File file = new File(filepath);
                displayName = file.getName();
                size = String.valueOf(file.length());
                Long fileDate = file.lastModified();

                String[] nameAndSize = new String[]{displayName, size, String.valueOf(fileDate)};
                return nameAndSize;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When the query gives no row, the name stays "nameUnknown", the size stays "sizeUnknown"
        // and the date stays 0.
        Cursor cur = context.getContentResolver().query(uri, null, null, null, null, null);
        Long fileDate = 0L;
        if (cur != null && cur.moveToFirst()) {

            displayName = cur.getString(cur.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            fileDate= getDateTaken(uri, context);
            int columnIndex = cur.getColumnIndex(OpenableColumns.SIZE);
            // SIZE may be null for some providers, so the "sizeUnknown" default is kept in that
            // case.
            if (!cur.isNull(columnIndex)) {
                size = cur.getString(columnIndex);
            }
        }
        if (cur != null) {
            cur.close();
        }
        String[] nameAndSize = new String[]{displayName, size, String.valueOf(fileDate)};
        return nameAndSize;
    }

    private static long getDateTaken(Uri uri, Context context) {
        long matchId = getMatchValue(uri);
        // Any Uri whose last segment does not end in a number yields 0, and no MediaStore query is
        // made.
        if (matchId <= 0) return 0L; //  unable to extract last part of uri as a number

        long dateTaken = 0;
        Uri imagesUri = MediaStore.Images.Media.getContentUri("external");
        // The id is taken from the given Uri and looked up under external MediaStore images. This
        // works only when that id belongs to the same image there.
        Cursor cursor = context.getContentResolver().query(ContentUris.withAppendedId(imagesUri, matchId),
                new String[]{MediaStore.Images.Media.DATE_TAKEN}, null, null, null);
        // The date is read only when exactly one row comes back. A failed column lookup leaves it
        // at 0.
        if (cursor != null && cursor.getCount() == 1) {
            cursor.moveToFirst();
            try {
                dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));
            } catch (Exception e) {

            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return dateTaken;
    }

    private static long getMatchValue(Uri uri) {
        // Takes the digits that follow the last non-digit character. Example: "image:1234" gives
        // 1234. A segment made only of digits, such as "1234", has no non-digit to match, so it
        // gives 0.
        String key = ".*\\D(\\d+)";
        Pattern p = Pattern.compile(key);
        Matcher m = p.matcher(uri.getLastPathSegment());
        if (m.matches() && m.groupCount() == 1) {
            return Long.valueOf(m.group(1));
        } else {
            return 0L;
        }
    }

    @Override
    public String toString() {
        return "ImageProperties{" +
                "name='" + fileName + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", orientation='" + dimentionType + '\'' +
                ", sizeInKB=" + getDisplayFileSizeKb() +
                ", rotation=" + orintation +
                '}';
    }


    static public int[] getHeightWidthArray(Uri URI, Context mContext) throws FileNotFoundException
    {

        // The file descriptor is opened here and closed below after the bounds read.
        // openFileDescriptor throws FileNotFoundException when the Uri cannot be opened.
        ParcelFileDescriptor parcelFileDescriptor =
                mContext.getContentResolver().openFileDescriptor(URI, "r");
        if (parcelFileDescriptor == null) return new int[]{0, 0};
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated. If decoding fails,
        // BitmapFactory sets outWidth and outHeight to -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new int[]{options.outWidth, options.outHeight};
    }

    public String sizeInString() {
        return AppConstant.getDisplaySize(getDisplayFileSize());
    }

    public String sizeDimensionInString() {
        return String.format("%sx%s", getWidth(), getHeight());
    }

    public String getDimentionStringWithSize() {
        return width + "x" + height + " (" + AppConstant.getDisplaySize(getDisplayFileSize()) + ")";
    }


    public BitmapFactory.Options getBitmapOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Large files are sampled at half size; see getInSampleSize.
        options.inSampleSize = getInSampleSize(getDisplayFileSizeKb());
        return options;
    }

    public String getDimentionString() {
        return width + " x " + height + ", size=" + getDisplayFileSizeKb();
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }


    public String getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Reads in the same order writeToParcel writes. fileDate is not part of the parcel, so it
     * comes back as 0.
     */
    protected ImageProperties(Parcel in) {
        dimentionType = in.readString();
        width = in.readInt();
        height = in.readInt();
        displayFileSize = in.readLong();
        fileName = in.readString();
        filePath = in.readString();
        orintation = in.readInt();
        statusMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dimentionType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(displayFileSize);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeInt(orintation);
        dest.writeString(statusMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageProperties> CREATOR = new Creator<ImageProperties>() {
        @Override
        public ImageProperties createFromParcel(Parcel in) {
            return new ImageProperties(in);
        }

        @Override
        public ImageProperties[] newArray(int size) {
            return new ImageProperties[size];
        }
    };

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageProperties that = (ImageProperties) o;

        // filePath and fileDate are left out of both equals and hashCode, so two objects that
        // differ only in those fields are equal and have the same hash.
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (displayFileSize != that.displayFileSize) return false;
        if (orintation != that.orintation) return false;
        if (dimentionType != null ? !dimentionType.equals(that.dimentionType) : that.dimentionType != null)
            return false;
        if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null)
            return false;
        return statusMessage != null ? statusMessage.equals(that.statusMessage) : that.statusMessage == null;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public int hashCode() {
        int result = dimentionType != null ? dimentionType.hashCode() : 0;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (int) (displayFileSize ^ (displayFileSize >>> 32));
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + orintation;
        result = 31 * result + (statusMessage != null ? statusMessage.hashCode() : 0);
        return result;
    }

    public boolean isPng() {
        // Case-insensitive suffix test on the display name, so "A.PNG" counts.
        if (getFileName().toLowerCase().endsWith("png")) {
            return true;
        } else {
            return false;
        }
    }


    public long getFileDate() {
        return fileDate;
    }

    public static int getInSampleSize(long displayFileSizeKb) {
        // The limit is 5 * 1024 = 5120 KB. Example: 6000 KB gives inSampleSize 2, halving each
        // side when decoding. Exactly 5120 KB gives 1.
        int SCALE_ON_SIZE_IN_KB = 5 * 1024;
        int inSampleSize = 1;


        if (displayFileSizeKb > SCALE_ON_SIZE_IN_KB) {
            inSampleSize = 2;
        }
        return inSampleSize;
    }
}
