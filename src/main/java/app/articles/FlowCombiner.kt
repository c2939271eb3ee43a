/*
 * Relays the repository's itemsFlow into a flow collector, choosing which flow by the kind given
 * at construction.
 */
package app.articles

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowCombiner(private val kind: Int, private val viewModel: ArticlesViewModel) {
    suspend fun invoke(collector: FlowCollector<Any>, value: Any) {
        val text = value as String
        // Kind 0 passes true; any other kind passes false.
        if (kind == 0)
            collector.emitAll(viewModel.repository.itemsFlow(true, null))
        else
            collector.emitAll(viewModel.repository.itemsFlow(false, null))
    }
}
