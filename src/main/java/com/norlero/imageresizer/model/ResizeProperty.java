/*
 * Bundles the picked images with the resize and compress options so they can cross screens in a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them: the
 * list through the ImageUris CREATOR, the dimensions as a nested Parcelable, and each boolean as 1
 * or 0. Only the dimension model is observable. setDimentionModel notifies BR.dimentionModel,
 * while the other setters change values without telling bound views.
 */
package com.norlero.imageresizer.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.imageresizer.BR;

import java.util.ArrayList;

/**
 * What the option screens hand to the process screen: the picked images and how to treat them.
 * dimentionModel holds the target width and height, and a percentage that is the JPEG quality when
 * compressing and the scale when resizing. targetSizeKb, when above 0, caps each output's size.
 */
public class ResizeProperty extends BaseObservable implements Parcelable {
    private ArrayList<ImageUris> imageList;
    /**
     * Starts at width 0, height 0 and percentage 100.
     */
    private DimentionModel dimentionModel = new DimentionModel(0, 0, 100);
    private boolean resize;
    private boolean percentageMode;
    private boolean keepRatio;
    private int targetSizeKb;
    /**
     * Starts as JPG; deleteOriginal, restoreExifData, keepRatio and percentageMode start false and
     * targetSizeKb starts at 0.
     */
    private String format = "JPG";
    private boolean deleteOriginal;
    private boolean restoreExifData;

    /**
     * Only the list and the resize choice are set here; every other option keeps its default.
     */
    public ResizeProperty(ArrayList<ImageUris> imageList, boolean resize) {
        this.imageList = imageList;
        this.resize = resize;
    }

    protected ResizeProperty(Parcel in) {
        // Rebuilds each image with ImageUris.CREATOR, matching writeTypedList below; a list
        // written as null comes back null.
        imageList = in.createTypedArrayList(ImageUris.CREATOR);
        dimentionModel = in.readParcelable(DimentionModel.class.getClassLoader());
        // Each boolean travels as an int, 1 for true; any other value reads as false.
        resize = in.readInt() == 1;
        percentageMode = in.readInt() == 1;
        keepRatio = in.readInt() == 1;
        targetSizeKb = in.readInt();
        format = in.readString();
        deleteOriginal = in.readInt() == 1;
        restoreExifData = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(imageList);
        dest.writeParcelable(dimentionModel, flags);
        dest.writeInt(resize ? 1 : 0);
        dest.writeInt(percentageMode ? 1 : 0);
        dest.writeInt(keepRatio ? 1 : 0);
        dest.writeInt(targetSizeKb);
        dest.writeString(format);
        dest.writeInt(deleteOriginal ? 1 : 0);
        dest.writeInt(restoreExifData ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResizeProperty> CREATOR = new Creator<ResizeProperty>() {
        @Override
        public ResizeProperty createFromParcel(Parcel in) {
            return new ResizeProperty(in);
        }

        @Override
        public ResizeProperty[] newArray(int size) {
            return new ResizeProperty[size];
        }
    };

    public ArrayList<ImageUris> getImageList() {
        return imageList;
    }

    @Bindable
    public DimentionModel getDimentionModel() {
        return dimentionModel;
    }

    public void setDimentionModel(DimentionModel dimentionModel) {
        this.dimentionModel = dimentionModel;
        // Tells bound views the dimensions changed so they re-read getDimentionModel.
        notifyPropertyChanged(BR.dimentionModel);
    }

    public boolean isResize() {
        return resize;
    }

    public boolean isPercentageMode() {
        return percentageMode;
    }

    public void setPercentageMode(boolean percentageMode) {
        // Like the setters below, this sends no change notice, so a view bound to it would not
        // refresh.
        this.percentageMode = percentageMode;
    }

    public boolean isKeepRatio() {
        return keepRatio;
    }

    public void setKeepRatio(boolean keepRatio) {
        this.keepRatio = keepRatio;
    }

    public int getTargetSizeKb() {
        return targetSizeKb;
    }

    public void setTargetSizeKb(int targetSizeKb) {
        this.targetSizeKb = targetSizeKb;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isDeleteOriginal() {
        return deleteOriginal;
    }

    public void setDeleteOriginal(boolean deleteOriginal) {
        this.deleteOriginal = deleteOriginal;
    }

    public boolean isRestoreExifData() {
        return restoreExifData;
    }

    public void setRestoreExifData(boolean restoreExifData) {
        this.restoreExifData = restoreExifData;
    }
}
