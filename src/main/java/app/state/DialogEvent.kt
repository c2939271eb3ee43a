package app.state

import app.model.CartItem

/** What the main screen shows before checkout: go on (or offer rewards first), offer to remove an invalid cart item, or a message. */
sealed class DialogEvent

class ShowPromptEvent(@JvmField val showDialog: Boolean) : DialogEvent()

class ItemRemovePrompt(@JvmField val item: CartItem?, @JvmField val message: String?) : DialogEvent()

class MessagePrompt(@JvmField val message: String?) : DialogEvent()
