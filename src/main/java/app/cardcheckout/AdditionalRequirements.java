package app.cardcheckout;

import app.payment.model.SavedCard;

/** The merchant's row (CardViewHolder) as its cards' adapter (SavedCardsAdapter.host) reaches it: a card's remove action. */
public interface AdditionalRequirements {
    void onRemoveCard(SavedCard savedCard);
}
