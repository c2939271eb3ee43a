package app.repository

import app.payment.model.SavedCard
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads the current user's saved cards for a merchant.
 * Yields an empty list when no user is signed in.
 */
class LoadCardsSuspend(
    val repository: UserRepository,
    val merchantUuid: String,
) : suspend (CoroutineScope) -> List<SavedCard> {
  override suspend operator fun invoke(scope: CoroutineScope): List<SavedCard> {
    val id: String? = repository.getUserUuid()
    return if (id != null) {
      repository.loadCards(id, merchantUuid)
    } else {
      emptyList<SavedCard>()
    }
  }
}
