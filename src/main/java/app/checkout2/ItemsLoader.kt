/*
 * Runs the account store's validation of all cart items and returns its result unchanged.
 */
package app.checkout2

class ItemsLoader(private val viewModel: MainViewModel) {
    suspend operator fun invoke() = viewModel.accountStore.validateAllItems()
}
