package update

import android.content.Context
import app.repository.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What `AppUpdateReceiver` runs once a new version of the app is installed: the merchant's configuration is fetched
 * again from the back end and saved (with its theme), as the splash does, so the new version starts from it.
 */
class UpdateTask(private val context: Context, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StoreRepository(context.applicationContext).fetchGlobalSettings()
    }
}
