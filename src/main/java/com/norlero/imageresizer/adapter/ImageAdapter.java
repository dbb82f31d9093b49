/*
 * Binds a list of ImageUris to grid cells, one per entry. Each cell shows a thumbnail decoded from
 * the entry's original path and a check mark whose visibility comes from isChecked. Taps are not
 * handled here; the cell's current position is forwarded to the RecyclerClick given at
 * construction, and the caller decides what a tap does. isChecked returns false, so no mark shows
 * unless a subclass overrides it.
 */
package com.norlero.imageresizer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.utility.AppConstant;
import com.norlero.imageresizer.utility.RecyclerClick;

import java.util.List;

/**
 * Grid of image thumbnails; a tap calls clickRecycler with the cell's position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Context context;
    /**
     * Stored by reference, so changes the caller makes to this list appear once the adapter is
     * notified.
     */
    private final List<ImageUris> list;
    private final RecyclerClick recyclerClick;

    public ImageAdapter(Context context, List<ImageUris> list, RecyclerClick recyclerClick) {
        this.context = context;
        this.list = list;
        this.recyclerClick = recyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageUris imageUris = list.get(position);
        holder.images.setImageBitmap(AppConstant.getBitmap(context, imageUris.getOriginalPath(), 200));
        // GONE rather than INVISIBLE, so an unchecked cell's mark takes no layout space.
        holder.imgs.setVisibility(isChecked(imageUris) ? View.VISIBLE : View.GONE);
        // The position is read when the click happens, not when the cell is bound, so a cell whose
        // item has since moved reports its current index.
        holder.itemView.setOnClickListener(v -> recyclerClick.clickRecycler(holder.getAdapterPosition()));
    }

    /** Whether the cell shows its check mark. */
    protected boolean isChecked(ImageUris imageUris) {
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView images;
        final ImageView imgs;

        ViewHolder(View itemView) {
            super(itemView);
            images = itemView.findViewById(R.id.images);
            imgs = itemView.findViewById(R.id.imgs);
        }
    }
}
