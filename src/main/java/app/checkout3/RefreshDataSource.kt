/*
 * Can be passed wherever a suspend CoroutineScope block is expected, such as launch. Running it
 * resets the view model's session.
 */
package app.checkout3

class RefreshDataSource(private val viewModel: CheckoutViewModel2, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.session.reset()
    }
}
