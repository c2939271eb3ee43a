package app.ui.scroll

/** [app.login.ClickListener] under the name the saved cards' page (LocationCardsFragment) imports it by. */
typealias ClickListener = app.login.ClickListener
