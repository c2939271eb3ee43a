/*
 * Gets the location from locationLoader on the IO dispatcher and posts it, even when null, to
 * loadingState.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.locationPublisher() {
    val value = withContext(Dispatchers.IO) { locationLoader() }
    loadingState.postValue(value)
}
