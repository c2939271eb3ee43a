package app.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that updates the current user's stored location.
 * Yields null when no user is signed in.
 */
class ClearLocationSuspend(
    val repository: UserRepository,
    val locationUuid: String?,
) : suspend (CoroutineScope) -> Unit? {
  override suspend operator fun invoke(scope: CoroutineScope): Unit? {
    val userUuid = repository.getUserUuid() ?: return null
    repository.userDao.clearLocation(userUuid, locationUuid)
    return Unit
  }
}
