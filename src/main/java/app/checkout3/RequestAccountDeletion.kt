/*
 * Posts a loading event, asks the repository for the app-install count, then posts a success or
 * error event. On success it also clears requestDeletion on the current addressFlow user and saves
 * that user. If there is no user, only the success event is posted.
 */
package app.checkout3


import app.event.Event
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.result.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RequestAccountDeletion(private val viewModel: CheckoutViewModel2) : suspend (CoroutineScope) -> Unit {
    /** As the compiled caller launches it (CheckoutClickListener kind 2, the account-deletion dialog's button). */
    constructor(viewModel: CheckoutViewModel2, completion: Continuation<*>?) : this(viewModel)

    /**
     * Lets the class serve as a launch block; the scope is ignored and the work goes to the plain
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableMessage.value = Event(Resource.loading(null))
        when (val result = viewModel.repository.getAppInstallCount()) {
            is Success -> {
                viewModel.mutableMessage.value = Event(Resource.success(result.data))
                val user = viewModel.addressFlow.value ?: return
                user.requestDeletion = false
                viewModel.repository.saveUser(user)
            }
            is ErrorResult -> {
                viewModel.mutableMessage.value = Event(Resource(ResourceStatus.ERROR, null, result.message))
            }
            else -> {
                // Covers results that are neither Success nor ErrorResult, which carry no message.
                viewModel.mutableMessage.value = Event(Resource(ResourceStatus.ERROR, null, null))
            }
        }
    }
}
