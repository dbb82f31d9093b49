package com.norlero.imageresizer.utility;

/**
 * Tap on the item at pos of a grid or list.
 */
public interface RecyclerClick {
    void clickRecycler(int pos);
}
