/*
 * Gives the checkout view model CheckoutViewModel2 a second name here.
 */
package registration

typealias RegistrationViewModel = app.checkout3.CheckoutViewModel2
