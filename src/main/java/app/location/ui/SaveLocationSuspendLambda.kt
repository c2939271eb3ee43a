/*
 * Saves a new device position: saveLocation switches to the main dispatcher and runs
 * PostLatLngTask with the position and view model, suspending until it returns.
 * SaveLocationSuspendLambda holds both values and forwards them to saveLocation when launched; its
 * scope and continuation arguments go unused.
 */
package app.location.ui

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal suspend fun saveLocation(
    viewModel: LocationViewModel,
    location: Location,
) {
    withContext(
        Dispatchers.Main,
        { PostLatLngTask(location, viewModel, null).invoke(this, null) },
    )
}

/** [ViewModelLocationListener]'s launch block for a new position. */
class SaveLocationSuspendLambda(
    private val location: Location,
    private val viewModel: LocationViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveLocation(viewModel, location)
}
