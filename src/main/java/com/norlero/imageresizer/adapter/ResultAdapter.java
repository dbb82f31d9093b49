/*
 * Fills one row per processed image, pairing entry i of before with entry i of after. The title is
 * the output file's name, each size line formats one side's size through a string resource, and
 * the last line joins the source and output dimensions with an arrow. The row count follows after
 * alone, so before needs at least as many entries or binding a row throws.
 */
package com.norlero.imageresizer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.model.ImageProperties;

import java.util.List;

/**
 * Rows of processed images: name, size before and after, and dimensions before and after. The
 * two lists hold the same images in the same order.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
    private final Context context;
    private final List<ImageProperties> before;
    private final List<ImageProperties> after;

    public ResultAdapter(Context context, List<ImageProperties> before, List<ImageProperties> after) {
        this.context = context;
        this.before = before;
        this.after = after;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.result_holder_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageProperties source = before.get(position);
        ImageProperties output = after.get(position);
        holder.name.setText(output.getFileName());
        // BeforeSize and AfterSize are given the size text as their one format argument.
        holder.beforeSize.setText(context.getString(R.string.BeforeSize, source.sizeInString()));
        holder.afterSize.setText(context.getString(R.string.AfterSize, output.sizeInString()));
        // Plain concatenation, so the arrow and its spaces stay the same in every locale.
        holder.dimensions.setText(source.sizeDimensionInString() + " → " + output.sizeDimensionInString());
    }

    @Override
    public int getItemCount() {
        // Only after is counted; before's length is never checked.
        return after.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView beforeSize;
        final TextView afterSize;
        final TextView dimensions;

        ViewHolder(View itemView) {
            super(itemView);
            // txtTitle takes the file name, and textDesc below takes the dimension line.
            name = itemView.findViewById(R.id.txtTitle);
            beforeSize = itemView.findViewById(R.id.beforeSize);
            afterSize = itemView.findViewById(R.id.afterSize);
            dimensions = itemView.findViewById(R.id.textDesc);
        }
    }
}
