package app.viewmodel

import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import com.braronia.app.core.models.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the merchant's settings for the splash: first those kept on the device (shown while loading, the pair's
 * second value says whether there are any), then the back end's, whose success lets the splash go on.
 */
class FetchSettings(private val viewModel: SplashViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(Dispatchers.IO, ServerDataLoader(viewModel, null) as suspend CoroutineScope.() -> AppSettings?)
        viewModel.mutableSettings.value = Resource.loading(Pair(saved, saved != null))
        viewModel.mutableSettings.value = when (val result = viewModel.repository.fetchGlobalSettings()) {
            is Success -> Resource.success(Pair(result.data, true))
            else -> Resource.error((result as ErrorResult).message, Pair(saved, false))
        }
    }
}
