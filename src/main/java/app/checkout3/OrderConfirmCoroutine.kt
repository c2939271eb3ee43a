/*
 * Sends the built order request to the repository's confirmOrder and returns its result.
 */
package app.checkout3

import app.requests.OrderRequest

suspend fun orderConfirmCoroutine(viewModel: CheckoutViewModel2, order: OrderRequest) =
    viewModel.repository.confirmOrder(order)
