/*
 * Deletes the current user's card and item rows when a UUID exists, then resets app state.
 */
package app.repository

suspend fun UserRepository.clearSessionCoroutine() {
    val temp = getUserUuid()
    if (temp != null) {
        userDao.deleteCardByUuid(temp)
        userDao.deleteItemByUuid(temp)
    }
    userDao.clearAppStateCoroutine(false, null, null)
}
