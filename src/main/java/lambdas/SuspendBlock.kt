package lambdas

import app.tickets.checkout.TicketsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The view model's query block (kind 3: the tickets list): for each saved query, the repository's pages of tickets. */
class SuspendBlock(private val viewModel: TicketsViewModel, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** The form the view model calls: no continuation, the view model, the kind. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, viewModel: TicketsViewModel, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(collector: FlowCollector<Any?>, query: Any?) {
        collector.emitAll(viewModel.repository.getTickets(null))
    }
}
