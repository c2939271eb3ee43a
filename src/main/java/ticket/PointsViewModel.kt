package ticket

/** The tickets' points view model, which CallbackDispatcher kind 23 names in this package. */
typealias PointsViewModel = app.tickets.checkout.PointsViewModel
