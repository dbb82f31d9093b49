package com.norlero.imageresizer.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image to process: where it comes from, the name its output gets, and its properties.
 * Subclasses write their own fields after these.
 */
public abstract class ImageSource implements Parcelable {
    private final String outputFileName;
    protected ImageProperties imageProperties;

    public ImageSource(String outputFileName) {
        this.outputFileName = outputFileName;
    }

    protected ImageSource(Parcel in) {
        outputFileName = in.readString();
        imageProperties = in.readParcelable(ImageProperties.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outputFileName);
        dest.writeParcelable(imageProperties, flags);
    }

    public abstract String getTypeName();

    public abstract Uri getUri();

    public ImageProperties getImageProperties() {
        return imageProperties;
    }
}
