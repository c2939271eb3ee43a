package app.home2;

import com.braronia.app.core.models.Item;

/** The owner of a FeaturedItemsAdapter, told of a tapped item (ItemClickListener). */
public interface ItemActionListener {
    void onItemClicked(Item item);
}
