package listeners

/** [app.login.ClickListener] under the name the address screens (AddressesActivity, kind 4: the toolbar's back arrow) import. */
typealias ClickHandler = app.login.ClickListener
