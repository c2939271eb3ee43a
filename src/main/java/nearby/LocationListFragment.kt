package nearby

/** The stores page (app.location.ui.LocationsFragment), whose list CallbackDispatcher kind 16 fills with the stores near the customer. */
typealias LocationListFragment = app.location.ui.LocationsFragment
