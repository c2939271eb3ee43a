package ordering

/** AddressesActivity's callbacks: the address to save, the save's outcome, a picked address. */
typealias AddressesCallback = app.checkout3.AddressSelectionHandler

/** AddressesActivity's view model: it saves an address to the profile. */
typealias AddressesViewModel = app.checkout3.CheckoutViewModel
