/*
 * Fetches the current user from userRepository and returns what getCurrentUser gives, which may be
 * null.
 */
package app.auth

import com.braronia.app.core.models.User

internal suspend fun userFetchLambda(viewModel: AuthViewModel): User? = viewModel.userRepository.getCurrentUser()
