/*
 * Feeds a first-install reward request into a LiveData emitter. It emits loading, then ends with
 * success(null) when the user or their uuid is missing or FirstInstallCheck declines. Otherwise
 * the reward is loaded on the IO dispatcher. On Success a token is saved for the user before the
 * data is emitted; any other result emits an error carrying the response message.
 */
package app.checkout3

import logging.AppLogger

import androidx.lifecycle.LiveDataScope
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterFirstInstall(
    private val viewModel: CheckoutViewModel2,
    private val user: User?
) {
    suspend operator fun invoke(emitter: LiveDataScope<Resource<RewardResponse>?>) {
        val status = viewModel.firstInstall?.value?.status
        // Returning without emitting anything leaves the in-flight request's value in place, so a
        // second call cannot start a duplicate request.
        if (status == ResourceStatus.LOADING) {
            AppLogger.c("requesting firstInstall, status loading")
            return
        }
        emitter.emit(Resource.loading(null))
        val userId = user?.uuid ?: return emitter.emit(Resource.success(null))
        if (userId.isEmpty()) return emitter.emit(Resource.success(null))
        val shouldRequest = withContext(Dispatchers.IO) { FirstInstallCheck(viewModel, userId).invoke() }
        if (!shouldRequest) return emitter.emit(Resource.success(null))
        val response = withContext(Dispatchers.IO) { LoadSessionState(viewModel).invoke() }
        if (response is Success) {
            withContext(Dispatchers.IO) { TokenSaveCoroutine(viewModel, userId).invoke() }
            emitter.emit(Resource.success(response.data))
        } else {
            emitter.emit(Resource(ResourceStatus.ERROR, null, response.message))
        }
    }
}
