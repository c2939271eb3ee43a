package cart

/** The view model CallbackDispatcher kind 2 names in this package. */
typealias HomeViewModel = app.cart.HomeViewModel
