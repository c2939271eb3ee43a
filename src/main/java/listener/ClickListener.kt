package listener

/** [app.login.ClickListener] (the merged click listener) under the name the guest form (InfoFragment) and the address form (NewAddressFragment) import. */
typealias ClickListener = app.login.ClickListener
