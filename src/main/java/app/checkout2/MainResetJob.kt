package app.checkout2

/**
 * MainActivityProvider kind 3's block: the checkout starts over (CheckoutManager.reset: the cart emptied, the customer,
 * address, schedule and points of the order cleared) before the main screen reloads and shows its first page.
 */
class MainResetJob(private val viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.sessionStore.reset()
    }
}
