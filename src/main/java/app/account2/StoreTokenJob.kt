/*
 * Passes the given value to updatePhoneVerification, using an empty string when it is null.
 */
package app.account2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storeTokenJob(viewModel: ProfileViewModel2, email: String?){
    val email = withContext(Dispatchers.IO){
        email ?: ""
    }
    viewModel.updatePhoneVerification(email)

}
