/*
 * Wraps an order request as a suspend block; invoking it hands the stored call to the repository
 * and returns its wrapped FullOrder result.
 */
package app.repository

import retrofit2.Call as CancellableHandle
import cancel.ResultWrapper
import com.braronia.app.core.models.FullOrder
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that executes an order request through the repository.
 */
class FetchFullOrderSuspend(
    val repository: StoreRepository,
    val flow: CancellableHandle<FullOrder>,
) : suspend (CoroutineScope) -> ResultWrapper<FullOrder> {
  /**
   * Returns whatever executeRequest yields for the stored call, with no further mapping here.
   */
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<FullOrder> = repository.executeRequest(
      flow)
}
