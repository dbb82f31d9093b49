/*
 * Wraps an image given by a file-system path as an ImageSource. The ImageProperties for it are
 * loaded as soon as the object is built, and again whenever the path changes. It is sent between
 * components as a Parcelable: the parent's fields go first, then the path. getUri turns the path
 * into a file: Uri.
 */
package com.norlero.imageresizer.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import java.io.File;

public class ImageSourcePath extends ImageSource {
    private String filepath;

    @Override
    public String getTypeName() {
        return "ImageSourcePath";
    }

    public ImageSourcePath(String filepath, String outputFileName, Context context) {
        super(outputFileName);
        this.filepath = filepath;
        // The application context is passed rather than the given one. A null context stays
        // null.
        loadImageProperties(context!=null?context.getApplicationContext():null);
    }

    public String getFilePath() {
        return filepath;
    }


    /**
     * super(in) must run first so the parent's fields are read in the order ImageSource wrote
     * them, before filepath.
     */
    protected ImageSourcePath(Parcel in) {
        super(in);
        filepath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields first to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(filepath);
    }


    public static final Creator<ImageSourcePath> CREATOR = new Creator<ImageSourcePath>() {
        @Override
        public ImageSourcePath createFromParcel(Parcel in) {
            return new ImageSourcePath(in);
        }

        @Override
        public ImageSourcePath[] newArray(int size) {
            return new ImageSourcePath[size];
        }
    };


    public String getPath() {
        return getFilePath();
    }



    public ImageProperties loadImageProperties(Context mContext) {
        // getImageProps returns null for a null path, so imageProperties becomes null in that
        // case.
        imageProperties = new ImageProperties().getImageProps(filepath, mContext);
        return imageProperties;
    }

    @Override
    public Uri getUri() {
        if (null == getFilePath()) {
            return null;
        } else {
            // Gives a file: Uri, which ImageProperties.getDisplayNameAndSize reads straight from
            // disk.
            return Uri.fromFile(new File(getFilePath()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ImageSourcePath{" +
                "path='" + filepath + '\'' +
                ", imageProperties='" + getImageProperties() +
                '}';
    }

    /**
     * Changing the path reloads the properties right away, so they always describe the current
     * file.
     */
    public void setFilepath(String filepath, Context mContext) {
        this.filepath = filepath;
        loadImageProperties(mContext);
    }
}
