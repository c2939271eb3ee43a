package deleteaccount

import app.event.Event
import app.result.Success
import com.braronia.app.core.eventbus.AccountDeletedEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * Deletes the account with the password and reason given (`app.login.ClickListener` case 25 launches it); on success
 * the screens hear of it by [AccountDeletedEvent], else the server's refusal is shown.
 */
class DisableAccountJob(private val viewModel: DeleteAccountViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.userRepository.deleteAccount(viewModel.password, viewModel.reason)
        if (result is Success) {
            EventBus.getDefault().post(AccountDeletedEvent())
        } else {
            viewModel.error.value = Event(result.error())
        }
    }
}
