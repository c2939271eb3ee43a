package app.repository

import retrofit2.Call as CancellableHandle
import cancel.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that executes the given request through the repository.
 */
class FetchResultSuspend<T : Any>(
    val repository: StoreRepository,
    val flow: CancellableHandle<T>,
) : suspend (CoroutineScope) -> ResultWrapper<T> {
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<T> = repository.executeRequest(
      flow)
}
