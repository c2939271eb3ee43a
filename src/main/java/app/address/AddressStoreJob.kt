/*
 * Hands the address to the repository's addAddress and returns its untyped result unchanged.
 */
package app.address

import com.braronia.app.core.models.Address

class AddressStoreJob(
    private val viewModel: EstimateViewModel,
    private val address: Address
) {
    suspend fun run(): Any? {
        return viewModel.repository.addAddress(address)
    }
}
