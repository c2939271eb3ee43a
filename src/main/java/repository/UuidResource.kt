package repository

import app.repository.AddressesNetworkBoundResource
import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

/** The customer's addresses by their uuid (CallbackDispatcher kinds 5 and 26): [AddressesNetworkBoundResource] on a view model's scope. */
@Suppress("FunctionName")
fun UuidResource(scope: CoroutineScope, userRepository: UserRepository, userUuid: String): AddressesNetworkBoundResource =
    ViewModelScopes.addressesResource(scope, userRepository, userUuid)
