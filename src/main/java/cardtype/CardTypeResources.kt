package cardtype

import app.ui.SnackbarHelper

/** A card brand's icon and its row's background, as the ticket checkout's card row reads them (SnackbarHelper.getCardIcons). */
fun cardTypeResources(cardType: String?): Pair<Int, Int> = SnackbarHelper.getCardIcons(cardType)
