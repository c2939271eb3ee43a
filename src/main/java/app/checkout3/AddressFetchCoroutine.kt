/*
 * Passes the address to the checkout repository's addAddress and returns that call's result
 * unchanged.
 */
package app.checkout3

import com.braronia.app.core.models.Address

suspend fun addressFetchCoroutine(viewModel: CheckoutViewModel, address: Address) =
    viewModel.checkoutRepository.addAddress(address)
