package app.account2

import app.event.Event
import com.braronia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that MenuClickListener case 0 launches (the "My orders" row, new LoadSettingsAction(profileViewModel, null)):
 * it asks for the History page, which ProfileFragment hands on to MainActivity (the shared view model's menuEvent).
 */
class LoadSettingsAction(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.menuEvent.postValue(Event(R.id.appMenuHistory))
}
