/*
 * Binds one item row of a FeaturedItemsAdapter list by adding the item's name and price text after
 * the base ItemViewHolder binding.
 */
package app.home2;

import android.view.ViewGroup;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.core.models.Item;

import kotlin.Triple;

/** An item's row of a FeaturedItemsAdapter: its name and the price state ItemViewHolder works out. */
public final class ListItemViewHolder extends ItemViewHolder {
    public static int initialIndex;

    public ListItemViewHolder(FeaturedItemsAdapter adapter, ViewGroup row) {
        super(adapter, row);
    }

    @Override
    public void bind(Item item, int position) {
        // The base binding runs first, and the name and price below are set after it.
        super.bind(item, position);
        ((TextView) itemView.findViewById(R.id.itemName)).setText(item.getName());
        // Only the middle string of the price triple is shown, as the row's price text.
        Triple<Boolean, String, Integer> price = buildPriceState(itemView.getContext(), item);
        ((TextView) itemView.findViewById(R.id.itemPrice)).setText(price.getSecond());
    }
}
