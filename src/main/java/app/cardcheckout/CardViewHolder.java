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

    /** A card of this merchant is to be removed: the page (the adapter's host) asks to confirm. */
    @Override
    public void onRemoveCard(app.payment.model.SavedCard savedCard) {
        ((locationcards.LocationCardsListener) adapter.callback).onRemoveCard(savedCard);
    }
}
