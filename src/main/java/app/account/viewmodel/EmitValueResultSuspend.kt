package app.account.viewmodel

import app.event.Event
import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Signs the customer up with the texted [otp]; the code's screen hears the back end's answer once. */
class EmitValueResultSuspend(private val viewModel: NicheOtpViewModel, private val otp: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendResultMutable.value = Event(Resource.loading<Any>())
        viewModel.sendResultMutable.value = when (val result = viewModel.repository.registerUser(viewModel.phone, otp)) {
            is Success -> Event(Resource.success(result.data))
            else -> Event(Resource.error<Any>((result as ErrorResult).message))
        }
    }
}
