package app.checkout2

import androidx.lifecycle.LiveDataScope
import app.account.StoreStatusHelper
import app.checkout3.RewardResponse
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.tickets.checkout.FirstInstallCheck
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import kotlin.coroutines.Continuation

/**
 * The first-install reward for [user] as the main screen observes it ([MainViewModel.firstInstall]; titleLive runs it too):
 * asked for once per customer on this device, the checkout's steps ([app.checkout3.RegisterFirstInstall]) on the main
 * screen's repository.
 */
class UserChangeTask(private val viewModel: MainViewModel, private val user: User?, continuation: Continuation<*>?) :
    suspend (LiveDataScope<Resource<RewardResponse>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<RewardResponse>?>) {
        if (viewModel.firstInstall.value?.status == ResourceStatus.LOADING) {
            AppLogger.c("requesting firstInstall, status loading")
            return
        }
        scope.emit(Resource.loading(null))
        val userId = user?.uuid ?: return scope.emit(Resource.success(null))
        if (userId.isEmpty() || !withContext(Dispatchers.IO) { FirstInstallCheck(viewModel.application, userId).invoke() }) return scope.emit(Resource.success(null))
        val response = withContext(Dispatchers.IO) { viewModel.repository.checkAppInstallReward() }
        if (response is Success) {
            StoreStatusHelper.saveToken(viewModel.application, userId)
            scope.emit(Resource.success(response.data))
        } else {
            scope.emit(Resource(ResourceStatus.ERROR, null, response.message()))
        }
    }
}
