/*
 * RecyclerView view holder for pay-method rows that keeps the adapter and the row's view binding.
 * It uses the binding's root ConstraintLayout as its item view.
 */
package app.payment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.account.MultiTypeAdapter;
import app.data.DataHolderViews;

public final class PayMethodViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final DataHolderViews binding;

    public PayMethodViewHolder(MultiTypeAdapter adapter, DataHolderViews binding) {
        // The root is fetched through a static helper because the super call must come first and
        // cannot follow local statements.
        super(layoutOf(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    private static ConstraintLayout layoutOf(DataHolderViews binding) {
        ConstraintLayout constraintLayout = binding.getRoot();
        return constraintLayout;
    }
}
