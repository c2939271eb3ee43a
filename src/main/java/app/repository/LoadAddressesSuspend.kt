package app.repository

import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads the current user's addresses, default first.
 * Yields an empty list when no user is signed in.
 */
class LoadAddressesSuspend(
    val repository: UserRepository,
) : suspend (CoroutineScope) -> ArrayList<Address> {
  override suspend operator fun invoke(scope: CoroutineScope): ArrayList<Address> {
    val id: String? = repository.getUserUuid()
    return if (id != null) {
      repository.loadAddresses(id)
    } else {
      ArrayList<Address>()
    }
  }
}
