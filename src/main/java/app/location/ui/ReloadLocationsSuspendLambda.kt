package app.location.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reloadLocations(viewModel: LocationViewModel) {
    withContext(
        Dispatchers.Main,
        LocationUpdatesTask(
            viewModel,
        ),
    )
}
