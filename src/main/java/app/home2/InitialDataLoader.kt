package app.home2

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the initial data load on the IO dispatcher.
 */
suspend fun initialDataLoader(
    vm: StoreViewModel,
    application: Application
) {
    withContext(Dispatchers.IO) {
        HomeLocationLoader(vm, application, null).invoke(this, null)
    }
}
