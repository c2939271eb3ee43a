package app.location.ui

import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveLocation(
    viewModel: LocationViewModel,
    location: Location,
) {
    withContext(
        Dispatchers.IO,
        SetDefaultAddressAction(location, viewModel),
    )
}
