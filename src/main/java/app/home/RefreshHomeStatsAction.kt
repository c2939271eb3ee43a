/*
 * Emits loading, then loads cart stats and then order stats, one after the other, on the IO
 * dispatcher. It stores both in the CartViewModel's statsCache and emits success carrying only the
 * cart stats.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshHomeStatsAction(
    private val repository: CartViewModel
): Action {
    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading<Any>())
        val stats = withContext(Dispatchers.IO) { loadCart(repository) }
        val orders = withContext(Dispatchers.IO) { loadOrders(repository) }

        (
            repository as CartViewModel
        ).statsCache.cartStats = stats
        (repository).statsCache.orderStats = orders

        collector.emit(Resource.success(stats))
    }
}
