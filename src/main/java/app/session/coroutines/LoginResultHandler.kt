package app.session.coroutines

import app.util2.AppUtils
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus

suspend fun InfoViewModel.loginResultHandler() {
    val user = withContext(Dispatchers.IO) { fetchCurrentUser() }
    val saveResult = withContext(Dispatchers.IO) { saveUser(user) }
    if (saveResult.success == true) {
        loginResult.postValue(Event(Resource.success(user)))
    } else {
        // Prefer the message text, fall back to the message resource
        val msg = saveResult.message
        if (AppUtils.isNonEmpty(msg)) {
            loginResult.postValue(Event(Resource(ResourceStatus.ERROR, null, msg)))
        } else {
            val resId = saveResult.messageRes
            if (AppUtils.isPositive(resId)) {
                loginResult.postValue(Event(Resource(ResourceStatus.ERROR, null, appContext.getString(resId!!))))
            }
        }
    }
}
