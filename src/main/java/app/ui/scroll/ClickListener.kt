package app.ui.scroll

/** [ui.ClickListener] under the name the saved cards' page (LocationCardsFragment) imports it by. */
typealias ClickListener = ui.ClickListener
