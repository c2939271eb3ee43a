/*
 * Fetches the current user and validates it via saveUser, both on the IO dispatcher. It then posts
 * to loginResult the user on success, or otherwise an error carrying the result's message text or
 * its resource string.
 */
package app.session.coroutines

import app.util2.isNonEmpty
import app.util2.isPositive
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun InfoViewModel.loginResultHandler() {
    val user = withContext(Dispatchers.IO) { fetchCurrentUser() }
    val saveResult = withContext(Dispatchers.IO) { saveUser(user) }
    // A null success counts as failure and takes the error branch below.
    if (saveResult.success == true) {
        loginResult.postValue(Event(Resource.success(user)))
    } else {
        // Prefer the message text, fall back to the message resource
        val msg = saveResult.message
        if (msg.isNonEmpty()) {
            loginResult.postValue(Event(Resource(ResourceStatus.ERROR, null, msg)))
        } else {
            val resId = saveResult.messageRes
            // When both checks fail, loginResult receives no event at all.
            if (resId.isPositive()) {
                loginResult.postValue(Event(Resource(ResourceStatus.ERROR, null, appContext.getString(resId!!))))
            }
        }
    }
}
