/*
 * Forwards the user to repository.signUpUser and returns whatever that call yields.
 */
package app.account2

import com.braronia.app.core.models.User

suspend fun userFetchJob(viewModel: ProfileViewModel2, user: User) =
    viewModel.repository.signUpUser(user)
