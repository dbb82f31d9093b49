/*
 * Carries one device image's details between screens as a Parcelable. writeToParcel writes the
 * seven constructor values and then the check mark as 1 or 0, and the Parcel constructor reads
 * them back in the same order. equals and hashCode use the same seven values and leave out the
 * check mark, so two records of one image compare equal whatever their check state.
 */
package com.norlero.imageresizer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One image of the device: its path (a content Uri string, or a file path before Q), name, byte
 * size, date and dimensions, and whether the picker has it checked. Two are equal when all but
 * the check mark match.
 */
public class ImageUris implements Parcelable {
    private final String originalPath;
    private final String name;
    private final long size;
    private final long size2;
    private final long date;
    private final int width;
    private final int height;
    private boolean cjecked;

    public ImageUris(String originalPath, String name, long size, long size2, long date, int width, int height) {
        this.originalPath = originalPath;
        this.name = name;
        this.size = size;
        this.size2 = size2;
        this.date = date;
        this.width = width;
        this.height = height;
    }

    public ImageUris(String originalPath, String name, long size, int width, int height) {
        // This shorter form copies size into size2 and sets date to 0.
        this(originalPath, name, size, size, 0, width, height);
    }

    protected ImageUris(Parcel in) {
        // Java evaluates arguments left to right, so the reads run in the order writeToParcel
        // wrote them. Reordering either side would shift every later field.
        this(in.readString(), in.readString(), in.readLong(), in.readLong(), in.readLong(), in.readInt(), in.readInt());
        // The flag is read last, matching the last writeInt.
        cjecked = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalPath);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(size2);
        dest.writeLong(date);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(cjecked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageUris> CREATOR = new Creator<ImageUris>() {
        @Override
        public ImageUris createFromParcel(Parcel in) {
            return new ImageUris(in);
        }

        @Override
        public ImageUris[] newArray(int size) {
            return new ImageUris[size];
        }
    };

    public String getOriginalPath() {
        return originalPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isCjecked() {
        return cjecked;
    }

    public void setCjecked(boolean cjecked) {
        this.cjecked = cjecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageUris that = (ImageUris) o;
        // The check mark is left out, so toggling it leaves equality and the hash unchanged. An
        // instance therefore stays findable in a hash set or map.
        return size == that.size && size2 == that.size2 && date == that.date && width == that.width
                && height == that.height && Objects.equals(originalPath, that.originalPath) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(originalPath, name, size, size2, date, width, height);
    }
}
