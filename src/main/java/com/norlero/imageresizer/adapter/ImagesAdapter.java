package com.norlero.imageresizer.adapter;

import android.content.Context;

import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.utility.RecyclerClick;

import java.util.List;

/**
 * The picker's grid: thumbnails with a check mark on the checked ones.
 */
public class ImagesAdapter extends ImageAdapter {

    public ImagesAdapter(Context context, List<ImageUris> list, RecyclerClick recyclerClick) {
        super(context, list, recyclerClick);
    }

    @Override
    protected boolean isChecked(ImageUris imageUris) {
        return imageUris.isCjecked();
    }
}
