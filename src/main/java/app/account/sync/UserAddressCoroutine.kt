/*
 * Normalizes the user's phone and passes that user, with the address from phoneStateLive's
 * Resource data, to validateAndSetUser. When the CheckoutResult reports success and an address is
 * present, it asks the repository whether that address is serviceable. A false or null success
 * does nothing further.
 */
package app.account.sync

import com.braronia.app.core.models.Address
import com.braronia.app.core.models.User
import app.resource.Resource
import app.points3.CheckoutResult

suspend fun userAddressCoroutine(viewModel: WalletViewModel) {

        val user = viewModel.normalizeUserPhone()

        val result = viewModel.sessionManager.validateAndSetUser(
            newUser = user,
            newAddress = (viewModel.phoneStateLive.value as? Resource<Pair<User?, Address?>?>)
                ?.data?.second
        ) as CheckoutResult

        // Comparing with true sends a null success down the false branch.
        when (result.success == true) {
            true -> {

                if ((viewModel.phoneStateLive.value as? Resource<Pair<User?, Address?>?>)
                        ?.data?.second != null
                ) {
                    viewModel.repository
                        .isAddressServiceable(
                            address = (viewModel.phoneStateLive.value as? Resource<Pair<User?, Address?>?>)
                                ?.data?.second!!
                        )
                }
            }

            false -> {

            }
        }

    }
