package repository;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import app.repository.AddressesNetworkBoundResource;
import app.repository.UserRepository;
import kotlinx.coroutines.CoroutineScope;

/** A view model's scope (viewModelScope, a CloseableCoroutineScope, which Kotlin code outside lifecycle can't name) for the addresses resource. */
final class ViewModelScopes {
    private ViewModelScopes() {
    }

    static AddressesNetworkBoundResource addressesResource(CoroutineScope scope, UserRepository userRepository, String userUuid) {
        return new AddressesNetworkBoundResource((CloseableCoroutineScope) scope, userRepository, userUuid);
    }
}
