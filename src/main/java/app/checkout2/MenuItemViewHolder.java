package app.checkout2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.account.MultiTypeAdapter;
import app.data.DataHolderViews;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder that keeps the item binding and the adapter it belongs to.
 */

public final class MenuItemViewHolder extends ViewHolder  {

    public static final int ITEM_TYPE = 0;
    public final DataHolderViews binding;
    public final MultiTypeAdapter adapter;

    /**
     * Returns the root view of the provided {@link DataHolderViews} binding.
     *
     * @param binding ViewBinding for the item layout.
     * @return The root view of the binding.
     */
    private static ConstraintLayout getRootLayout(DataHolderViews binding) {
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public MenuItemViewHolder(MultiTypeAdapter adapter, DataHolderViews binding) {
        super(getRootLayout(binding));
        this.adapter = adapter;
        this.binding = binding;
    }
}
