package app.account.viewmodel

import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Checks the phone number with the back end, which texts it a code; on success the splash goes on to the code's
 * screen with the number and its country's name code.
 */
class ValidatePhoneSuspend(
    private val fullNumber: String,
    private val countryCode: String,
    private val viewModel: SplashViewModel,
    private val countryNameCode: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoginState.value = Resource.loading<Any>()
        viewModel.mutableLoginState.value = when (val result = viewModel.repository.loadNiche(fullNumber)) {
            is Success -> Resource.success(Pair(fullNumber, countryNameCode))
            else -> Resource.error<Any>((result as ErrorResult).message)
        }
    }
}
