package app.cardcheckout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the merchant's location card on the IO dispatcher. */
suspend fun CardsViewModel.LaunchLoadLocation() {
    withContext(Dispatchers.IO) { LoadLocationByMerchant() }
}

/** The block CardsViewModel.loadLocation launches (the saved-cards page's add button): [LaunchLoadLocation]. */
class LaunchLoadLocation(private val viewModel: CardsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LaunchLoadLocation()
}
