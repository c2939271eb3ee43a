package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.CountEnabledLocations

/**
 * Returns true if we can choose locations or not.
 */
suspend fun configRefresher(viewModel: StoreViewModel): Any? {
    val repository = viewModel.repository
    return withContext(Dispatchers.IO) {
        CountEnabledLocations(repository, null).invoke(this, null)
    }
}
