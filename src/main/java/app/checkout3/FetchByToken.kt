/*
 * Asks the view model's repository for discounts matching the given token.
 */
package app.checkout3

class FetchByToken(
    private val viewModel: CheckoutViewModel2,
    private val token: String
) {
    suspend operator fun invoke() = viewModel.repository.getDiscountsByCode(token)
}
