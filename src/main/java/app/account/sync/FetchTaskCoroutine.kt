/*
 * Returns the repository's getLongCount value for the checkout view model unchanged.
 */
package app.account.sync

suspend fun fetchTaskCoroutine(viewModel: CheckoutViewModel): Long {
        return viewModel.repository.getLongCount()
    }
