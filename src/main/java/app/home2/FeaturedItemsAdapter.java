package app.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.core.models.Item;
import com.braronia.app.core.models.ItemLayout;

import java.util.List;

/**
 * The items list of the search page (SettingsObserver) and the category page (ItemsObserver): the owner's items,
 * each in an ItemViewHolder, a tap handed to the owner (ItemClickListener). Its compiled class is missing; this keeps
 * the members its callers use. The grid (type 0) and list (type 2) rows' layouts are lost: both show the menu page's
 * item row.
 */
public final class FeaturedItemsAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final int viewType;
    public final ItemActionListener listener;
    public final boolean showPrices;
    public List<Item> items = java.util.Collections.emptyList();
    public ItemLayout layoutMode;
    public boolean placeholderEnabled;
    public String placeholderText;
    /** The same placeholder settings under the names the category page's ItemsObserver sets. */
    public boolean placeHolderEnabled;
    public String customPlaceHolder;

    public FeaturedItemsAdapter(int viewType, ItemActionListener listener, boolean showPrices) {
        this.viewType = viewType;
        this.listener = listener;
        this.showPrices = showPrices;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ListItemViewHolder(this, (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }
}
