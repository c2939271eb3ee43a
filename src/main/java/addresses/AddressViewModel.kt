/*
 * AddressViewModel is an alias, the very same type as the checkout view model.
 */
package addresses

typealias AddressViewModel = app.checkout4.CheckoutViewModel
