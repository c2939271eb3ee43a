/*
 * Runs AmountUpdateContinuation for a result on the IO dispatcher and suspends the caller until it
 * returns.
 */
package app.tickets.checkout

import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedeemTicketAction(private val repository: Result<*>, private val viewModel: PointsViewModel) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        AmountUpdateContinuation(repository, viewModel, null).run()
    }
}
