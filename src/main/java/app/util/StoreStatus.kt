package app.util

import app.checkout5.AcceptOrderWhenClosed
import app.checkout5.MessageState
import app.checkout5.NoCheckout
import app.checkout5.Open

/**
 * Whether the store's menu can be shown (the loaders' check before they load categories or featured items): open,
 * taking orders while closed, or closed without checkout. StockStatusManager.buildStatus gives Close only where the
 * store's settings hide the menu; Loading, NotFound and Unknown have no menu yet.
 */
fun MessageState.isAvailable(): Boolean = this is Open || this is AcceptOrderWhenClosed || this is NoCheckout
