package app.cardcheckout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.MultiTypeAdapter;
import app.data.ItemAddressCardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder implements AdditionalRequirements {

    public final MultiTypeAdapter adapter;
    public final ItemAddressCardBinding binding;

    public CardViewHolder(MultiTypeAdapter multiTypeAdapter, ItemAddressCardBinding itemAddressCardBinding) {
        super(itemAddressCardBinding.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = itemAddressCardBinding;
    }
}
