/*
 * Feeds a paging flow into a list adapter: invoking the object launches a coroutine in the owner's
 * lifecycle scope, and the returned Job can cancel it.
 */
package app.tickets.checkout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectFlowCoroutine(
    private val owner: LifecycleOwner,
    private val flowValue: Flow<PagingData<Any>>,
    private val adapter: PagingDataAdapter<Any, *>
) {

    operator fun invoke() = owner.lifecycleScope.launch {
        // collectLatest cancels a still-running submitData whenever a newer PagingData arrives.
        flowValue.collectLatest { pagingData ->
            adapter.submitData(pagingData)
        }
    }
}
