package checkout

/** The view model CallbackDispatcher kind 7 names in this package. */
typealias CheckoutViewModel = app.checkout.CheckoutViewModel
