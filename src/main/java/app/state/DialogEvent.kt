package app.state

import app.model.CartItem

/** What the main screen shows before checkout: go on (or offer rewards first), offer to remove an invalid cart item, or a message. */
sealed class DialogEvent

/** Go on to the checkout, or offer the rewards sheet first (CheckoutPipeline names it showPrompt, MainObserver reads showDialog). */
class ShowPromptEvent(showPrompt: Boolean) : DialogEvent() {
    @JvmField val showDialog = showPrompt
}

class ItemRemovePrompt(@JvmField val item: CartItem?, @JvmField val message: String?) : DialogEvent()

class MessagePrompt(@JvmField val message: String?) : DialogEvent()
