/*
 * Loads the user, validates it through updateUser and, on success, runs checkUserAccess. On
 * failure it posts an error event to userResult. Each step runs on the IO dispatcher one after
 * another, so validation sees the user that was just loaded.
 */
package app.session.coroutines

import app.util2.isNonEmpty
import app.util2.isPositive
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun InfoViewModel.loginFlowHandler() {
    val user = withContext(Dispatchers.IO) { loadUserDelegate() }
    val saveResult = withContext(Dispatchers.IO) { updateUser(user) }
    // success is compared with true, so a null success is treated as failure.
    if (saveResult.success == true) {
        withContext(Dispatchers.IO) { checkUserAccess(user) }
    } else {
        // Prefer the message text, fall back to the message resource
        val msg = saveResult.message
        if (msg.isNonEmpty()) {
            userResult.postValue(Event(Resource(ResourceStatus.ERROR, null, msg)))
        } else {
            val resId = saveResult.messageRes
            // If neither the text nor the resource passes its check, nothing is posted.
            if (resId.isPositive()) {
                userResult.postValue(Event(Resource(ResourceStatus.ERROR, null, appContext.getString(resId!!))))
            }
        }
    }
}
