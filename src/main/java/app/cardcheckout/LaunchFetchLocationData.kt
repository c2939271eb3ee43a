package app.cardcheckout

import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource

suspend fun CardsViewModel.LaunchFetchLocationData() {
    loadStatus.postValue(Event(Resource.loading()))
    withContext(Dispatchers.IO) { FetchLocationData() }
    loadStatus.postValue(Event(Resource.success(true)))
}
