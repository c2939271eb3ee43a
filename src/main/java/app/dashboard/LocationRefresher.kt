/*
 * locationRefresher runs locationPublisher under the IO dispatcher, and LocationRefresher wraps
 * that call as a suspend function of a CoroutineScope, so a coroutine builder can launch it
 * directly.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.locationRefresher() = withContext(Dispatchers.IO) {
    locationPublisher()
}

/** The block TipViewModel launches (`new LocationRefresher(this, null)`): runs [locationRefresher]. */
class LocationRefresher(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.locationRefresher()
}
