package app.account

import app.payment.model.SavedCard

/** The host of the checkout's saved-card rows (MultiTypeAdapter type 0, whose host is a SetDefaultAddressAction): a row
 *  tapped (snackbar.a kind 2) is passed on to the cards step. */
interface CardsStateProvider : SetDefaultAddressAction {
    fun onCardSelected(card: SavedCard)
}
