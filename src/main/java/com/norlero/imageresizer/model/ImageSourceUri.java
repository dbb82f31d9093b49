/*
 * Parcels an image that lives behind a Uri. The base class writes the output name and properties
 * first, then this class appends the Uri. The Parcel constructor reads the same order back through
 * the base constructor before reading the Uri.
 */
package com.norlero.imageresizer.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

/**
 * Image source behind a content Uri. Properties are read when the object is built.
 */
public class ImageSourceUri extends ImageSource {
    private final Uri sourceUri;

    public ImageSourceUri(Uri sourceUri, String outputFileName, Context context) {
        super(outputFileName);
        this.sourceUri = sourceUri;
        // Computes the properties once here; a copy rebuilt from a Parcel reads them back instead.
        imageProperties = new ImageProperties().getImageProps1(sourceUri, context);
    }

    protected ImageSourceUri(Parcel in) {
        super(in);
        sourceUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(sourceUri, flags);
    }

    public static final Creator<ImageSourceUri> CREATOR = new Creator<ImageSourceUri>() {
        @Override
        public ImageSourceUri createFromParcel(Parcel in) {
            return new ImageSourceUri(in);
        }

        @Override
        public ImageSourceUri[] newArray(int size) {
            return new ImageSourceUri[size];
        }
    };

    @Override
    public String getTypeName() {
        // A fixed label for this source kind.
        return "ImageSourceUri";
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    public Uri getUri() {
        return sourceUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
