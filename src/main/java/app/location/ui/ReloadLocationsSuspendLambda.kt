/*
 * Restarts location updates: reloadLocations switches to the main dispatcher and runs
 * LocationUpdatesTask there, suspending until it returns. ReloadLocationsSuspendLambda wraps that
 * call as a suspend function for a launch and ignores its scope and continuation.
 */
package app.location.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal suspend fun reloadLocations(viewModel: LocationViewModel) {
    withContext(
        Dispatchers.Main,
        { LocationUpdatesTask(
            viewModel, null,
        ).invoke(this, null) },
    )
}

/** [LocationViewModel.restartLocationTracking]'s launch block. */
class ReloadLocationsSuspendLambda(
    private val viewModel: LocationViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadLocations(viewModel)
}
