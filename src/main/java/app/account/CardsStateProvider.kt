package app.account

import app.payment.model.SavedCard

/** Who the checkout's saved-card rows (CheckoutCardAdapter; MultiTypeAdapter's card type, 0) tell of a tap: the cards step. */
interface CardsStateProvider {
    fun onCardSelected(card: SavedCard)
}
