package ui

/** [app.login.ClickListener] (the merged click listener) under the name the address list (AddressesFragment) imports. */
typealias ClickListener = app.login.ClickListener
