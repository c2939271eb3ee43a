/*
 * Returns the repository's checkout settings, which checkoutLoadCoroutine requests after an
 * ordertype_not_found code.
 */
package app.checkout3

suspend fun refreshCartCoroutine(viewModel: CheckoutViewModel2) = viewModel.repository.fetchCheckoutSettings()
