package app.auth

import app.cardcheckout.i
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource

internal suspend fun phoneSubmitLambda(viewModel: AuthViewModel) {
    viewModel.resultLiveData.i(Event(Resource.loading()))
    withContext(Dispatchers.IO) { phoneLookupLambda(viewModel) }
}
