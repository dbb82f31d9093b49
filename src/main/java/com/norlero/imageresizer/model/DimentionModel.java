/*
 * Holds a width, height and percentage that data-binding layouts observe, and can travel between
 * Android components as a Parcelable. Each setter stores its value and then calls notifyChange(),
 * so every bound view refreshes, not only the one property that changed.
 */
package com.norlero.imageresizer.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DimentionModel extends BaseObservable implements Parcelable {
    int width;
    int height;
    int percentage;

    public DimentionModel() {
    }

    public DimentionModel(int width, int height, int percentage) {
        this.width = width;
        this.height = height;
        this.percentage = percentage;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (width, height, percentage), so
     * any field added must be added at the same position in both.
     */
    protected DimentionModel(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        percentage = in.readInt();
    }

    @Bindable
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        notifyChange();
    }

    @Bindable
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        notifyChange();
    }

    @Bindable
    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        notifyChange();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(percentage);
    }

    public static final Creator<DimentionModel> CREATOR = new Creator<DimentionModel>() {
        @Override
        public DimentionModel createFromParcel(Parcel in) {
            return new DimentionModel(in);
        }

        @Override
        public DimentionModel[] newArray(int size) {
            return new DimentionModel[size];
        }
    };


    /**
     * Gives a label such as "800 x 600", with width first.
     */
    public String getStringHeightWidth(){
        return width + " x " + height;
    }

}
