package app.session.coroutines

import app.util2.AppUtils
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus

suspend fun InfoViewModel.loginFlowHandler() {
    val user = withContext(Dispatchers.IO) { loadUserDelegate() }
    val saveResult = withContext(Dispatchers.IO) { updateUser(user) }
    if (saveResult.success == true) {
        withContext(Dispatchers.IO) { checkUserAccess(user) }
    } else {
        // Prefer the message text, fall back to the message resource
        val msg = saveResult.message
        if (AppUtils.isNonEmpty(msg)) {
            userResult.postValue(Event(Resource(ResourceStatus.ERROR, null, msg)))
        } else {
            val resId = saveResult.messageRes
            if (AppUtils.isPositive(resId)) {
                userResult.postValue(Event(Resource(ResourceStatus.ERROR, null, appContext.getString(resId!!))))
            }
        }
    }
}
