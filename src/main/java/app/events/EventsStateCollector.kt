/*
 * Chooses one repository state flow by list index and forwards all of its values into the given
 * collector, shaped as a suspend function taking a collector and a string.
 */
package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EventsStateCollector(private val viewModel: EventsViewModel, private val adapter: Int) :
    suspend (FlowCollector<Any?>, String) -> Unit {
    /** The form the view model calls: no continuation, the view model, which list. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, viewModel: EventsViewModel, adapter: Int) : this(viewModel, adapter)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        // Index 0 gives observeState(true, false), 1 gives (false, false) and any other value
        // (false, true); the String argument is ignored.
        val flow: Flow<Any?> = when (adapter) {
            0 -> viewModel.repository.observeState(true, false, null)
            1 -> viewModel.repository.observeState(false, false, null)
            else -> viewModel.repository.observeState(false, true, null)
        }
        // emitAll suspends until the chosen flow completes, passing on every value unchanged.
        collector.emitAll(flow)
    }
}
