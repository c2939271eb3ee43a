package app.checkout2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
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

/**
 * The first-install reward for [user] as the main screen observes it ([MainViewModel.firstInstall]): asked for once per
 * customer on this device, the checkout's steps ([app.checkout3.RegisterFirstInstall]) on the main screen's repository.
 */
fun MainViewModel.firstInstallOf(user: User?): LiveData<Resource<RewardResponse>?> = liveData {
    if (firstInstall.value?.status == ResourceStatus.LOADING) {
        AppLogger.c("requesting firstInstall, status loading")
        return@liveData
    }
    emit(Resource.loading(null))
    val userId = user?.uuid ?: return@liveData
    if (userId.isEmpty() || !withContext(Dispatchers.IO) { FirstInstallCheck(application, userId).invoke() }) return@liveData
    val response = withContext(Dispatchers.IO) { repository.checkAppInstallReward() }
    if (response is Success) {
        StoreStatusHelper.saveToken(application, userId)
        emit(Resource.success(response.data))
    } else {
        emit(Resource(ResourceStatus.ERROR, null, response.message()))
    }
}
