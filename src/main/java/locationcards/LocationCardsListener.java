package locationcards;

import app.payment.model.SavedCard;

/** The saved-cards page as its list of merchants (MultiTypeAdapter type 4) reaches it: a card's remove action. */
public interface LocationCardsListener {
    void onRemoveCard(SavedCard savedCard);
}
