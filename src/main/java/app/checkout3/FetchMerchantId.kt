/*
 * Returns the repository's current location merchant id, or null without a location.
 */
package app.checkout3

class FetchMerchantId(private val viewModel: CheckoutViewModel2) {
    suspend operator fun invoke() = viewModel.repository.getCurrentLocation()?.merchantId
}
