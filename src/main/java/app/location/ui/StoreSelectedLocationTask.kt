package app.location.ui

import com.braronia.app.core.models.Location
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The save button's block (LocationsSheetClickListener case 0): the picked store becomes the current one. */
class StoreSelectedLocationTask(
    private val viewModel: LocationViewModel,
    private val location: Location,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.updateCurrentLocation(location)
}
