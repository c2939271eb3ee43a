package app.signin

import app.event.Event
import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The launch blocks that the sign-up code screen's compiled listeners start (CoroutineUtils.launch); each runs the
// Kotlin step that calls the repository (ParseCoroutine, LoadNameCoroutine, LaunchRefreshCoroutine).

/** CodeVerificationClickListener case 0: checks the typed [code]; the server's answer goes to events (callback case 0, once: the screen observes it with LambdaObserver). */
class VerifyCodeCoroutine(
    private val viewModel: CodeVerificationViewModel, private val code: String, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableEvents.value = Event(Resource.loading<Any>())
        val result = withContext(Dispatchers.IO) { ParseCoroutine(viewModel, code).run() }
        viewModel.mutableEvents.value = Event(when (result) {
            is Success -> Resource.success(result.data)
            else -> Resource.error<Any>((result as ErrorResult).message)
        })
    }
}

/** CodeVerificationClickListener case 2: texts the code again; the answer goes to message (callback case 1). */
class ResendCodeCoroutine(private val viewModel: CodeVerificationViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableMessage.value = Resource.loading<Any>()
        val result = withContext(Dispatchers.IO) { LoadNameCoroutine(viewModel).run() }
        viewModel.mutableMessage.value = when (result) {
            is Success -> Resource.success(result.data)
            else -> Resource.error<Any>((result as ErrorResult).message)
        }
    }
}

/** CodeVerificationCallback case 0, once the code is right: the signed-in customer keeps the phone, verified. */
class FinishVerificationCoroutine(private val viewModel: CodeVerificationViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LaunchRefreshCoroutine(viewModel).run()
}
