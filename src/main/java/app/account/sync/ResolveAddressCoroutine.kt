/*
 * Works out the delivery address state for checkout and publishes it to phoneStateLive, then
 * stores in pendingRefresh whether the repository has any addresses. Non-delivery orders get
 * (false, null). Delivery orders get true paired with an address or null. Because
 * phoneStateLive.value is set directly, this must run on the main thread.
 */
package app.account.sync

import app.resource.Resource
import app.result.Success
import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope

internal suspend fun CheckoutViewModel.resolveAddress(scope: CoroutineScope) {
        val sessionManager = sessionManager
        // Address & Status validation
        suspend fun status(): Resource<Pair<Boolean, Address?>> {
            return if (!sessionManager.isDeliveryOrder()) {
                // Not a delivery order, no address needed
                return Resource.success(value = Pair(false, null))
            } else {
                // Code of address load
                var address = awaitStatus()
                // On-demand orders skip the default-address fallback and the area check, so the
                // session address is used as is, even when it is null.
                if (sessionManager.isOnDemandOrderType()) {
                    Resource.success(value = Pair(true, address))
                } else {
                    if (address == null) {
                        // Code of address load
                        val defaultAddress = awaitPrefetch()
                        defaultAddress?.let {
                            address = it
                            address
                        }
                    }

                    // Address & Status validation
                    suspend fun statusOrder(): Resource<Pair<Boolean, Address?>> {
                        address?.let {
                            val isValid = sessionManager.validateDeliveryArea(address = it)
                            // Any non-Success area validation drops the address but keeps the
                            // delivery flag true.
                            return if (isValid is Success) {
                                Resource.success(value = Pair(true, address))
                            } else {
                                Resource.success(value = Pair(true, null))
                            }
                        } ?: return Resource.success(value = Pair(true, null))
                    }
                    statusOrder()
                }
            }
        }

        val status = status()
        // Check if there are broadcasts in flow
        val getPendingBroadcasts = awaitFlow()
        pendingRefresh = getPendingBroadcasts
        phoneStateLive.value = status

    }
