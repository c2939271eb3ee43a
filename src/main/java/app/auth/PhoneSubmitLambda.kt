/*
 * Starts a phone submission by setting resultLiveData to loading and then running the code lookup
 * on Dispatchers.IO; PhoneSubmitLambda wraps this as a coroutine block.
 */
package app.auth

import app.cardcheckout.i
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource

internal suspend fun phoneSubmitLambda(viewModel: AuthViewModel) {
    // Loading is sent before the switch to IO so that it comes before the lookup's result.
    viewModel.resultLiveData.i(Event(Resource.loading()))
    withContext(Dispatchers.IO) { phoneLookupLambda(viewModel) }
}

/** The block ProviderThunk kind 7 launches (`new PhoneSubmitLambda(authViewModel, null)`): runs [phoneSubmitLambda]. */
class PhoneSubmitLambda(private val viewModel: AuthViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = phoneSubmitLambda(viewModel)
}
