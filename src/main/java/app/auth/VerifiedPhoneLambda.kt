/*
 * Loads the current user on Dispatchers.IO. Only when a user exists and phoneVerified is true does
 * it resolve the user's phone to itself, or to an empty string.
 */
package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun verifiedPhoneLambda(viewModel: AuthViewModel) {
    val user = withContext(Dispatchers.IO) { userFetchLambda(viewModel) }
    // Comparing with true makes a null phoneVerified count as unverified.
    if (user != null && user.phoneVerified == true) {
        val phone = user.phone
        // The resolved number is not used any further
        val verifiedPhone = try {
            if (phone == null || phone.length == 0) phone ?: "" else phone
        } catch (_: Exception) {
            phone ?: ""
        }
    }
}
