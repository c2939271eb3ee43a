/*
 * Holds one tip row. Its root LinearLayoutCompat becomes the item view, and the adapter reference
 * lets onBindViewHolder read selectedPosition and build the click handler.
 */
package app.dashboard;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.LoadStateHolder;

public final class TipViewHolder extends RecyclerView.ViewHolder {
    public final TipAdapter adapter;
    public final LoadStateHolder binding;
    public static final int VIEW_TYPE = 0;

    public TipViewHolder(TipAdapter adapter, LoadStateHolder binding) {
        super((LinearLayoutCompat) binding.listeners);
        this.adapter = adapter;
        this.binding = binding;
    }
}
