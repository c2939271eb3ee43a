package app.account.viewmodel

import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the niche app's settings for the splash, which goes on once they are in. */
class MeasureDelaySuspend(private val viewModel: SplashViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = Resource.loading<Any>()
        viewModel.mutableState.value = when (val result = viewModel.repository.loadSettings()) {
            is Success -> Resource.success(result.data)
            else -> Resource.error<Any>((result as ErrorResult).message)
        }
    }
}
