package com.norlero.imageresizer.model;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An album of My creation: a folder's name, its images, their count and the path of the last one
 * added. Two albums are equal when their names are.
 */
public class ImageDir {
    private final String name;
    private final ArrayList<ImageUris> arrayList = new ArrayList<>();
    private int count = 1;
    private String dirPath;

    public ImageDir(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ImageUris> getArrayList() {
        return arrayList;
    }

    /** One more image. */
    public void setCount() {
        count++;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void addInfoImage(ImageUris imageUris) {
        arrayList.add(imageUris);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageDir && Objects.equals(name, ((ImageDir) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
