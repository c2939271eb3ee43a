/*
 * Emits AUTHENTICATED, checks the user's addresses, then sets the stored auth flag; a null x.uuid
 * throws only after the first two steps.
 */
package app.repository

import auth.AuthenticationState
import com.braronia.app.core.models.ApiUser

suspend fun UserRepository.saveUserCoroutine2(x: ApiUser, p: String) {
    emitAuthenticationState(AuthenticationState.AUTHENTICATED)
    checkUserAddresses(x, p)
    userDao.updateUserAuthStatusCoroutine(true, x.uuid!!)
}
