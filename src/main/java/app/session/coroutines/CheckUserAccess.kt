package app.session.coroutines

import com.braronia.app.core.models.User
import app.event.Event
import app.resource.Resource

// Grants access when an API token is present, otherwise reports the user directly
suspend fun InfoViewModel.checkUserAccess(user: User) {
    if (userRepository.hasApiToken()) {
        grantAccess(user)
    } else {
        userResult.postValue(Event(Resource.success(user)))
    }
}
