package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.locationRefresher() = withContext(Dispatchers.IO) {
    locationPublisher()
}
