package app.auth

import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource

internal suspend fun phoneSubmitLambda(viewModel: AuthViewModel) {
    viewModel.resultLiveData.i(Event(Resource.loading()))
    withContext(Dispatchers.IO) { phoneLookupLambda(viewModel) }
}
