/*
 * Signs the user up through userRepository and returns whatever signUpUser returns.
 */
package app.session.coroutines

import com.braronia.app.core.models.User

suspend fun InfoViewModel.submitUser(user: User) = userRepository.signUpUser(user)
