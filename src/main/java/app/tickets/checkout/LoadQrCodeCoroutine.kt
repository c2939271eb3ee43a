/*
 * Wraps QR generation as a suspend function value taking a CoroutineScope, so it fits where such a
 * lambda is expected; both entry points end in GenerateQrCodeCoroutine.
 */
package app.tickets.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadQrCodeCoroutine(private val viewModel: TicketCheckoutViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    /** As the compiled DialogClickListener makes it, with the coroutine's completion. */
    constructor(viewModel: TicketCheckoutViewModel, code: String, completion: Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * Moves to the IO dispatcher before delegating; postValue lets the results be posted from that
     * thread.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        GenerateQrCodeCoroutine(viewModel, code).invoke()
    }
}
