/*
 * Recycler view holder whose item view is the left option of a two-radio-button binding. It keeps
 * that binding and a MultiTypeAdapter reference, stored as listener, for later use.
 */
package app.account.sync;

import app.account.MultiTypeAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.DualRadioButtonViews;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public final DualRadioButtonViews binding;
    public final MultiTypeAdapter listener;

    public CartItemViewHolder(MultiTypeAdapter multiTypeAdapter, DualRadioButtonViews dualRadioButtonViews) {
        super(dualRadioButtonViews.leftOption);
        this.listener = multiTypeAdapter;
        this.binding = dualRadioButtonViews;
    }
}
