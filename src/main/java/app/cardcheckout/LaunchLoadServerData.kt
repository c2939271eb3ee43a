package app.cardcheckout

import app.payment.model.SavedCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardsViewModel.LaunchLoadServerData(location: SavedCard) {
    withContext(Dispatchers.IO) { LoadServerData(location) }
}

/** The block NavigationLambda kind 7 launches (a card's removal, confirmed): LaunchLoadServerData on the view model. */
class LaunchLoadServerData(private val viewModel: CardsViewModel, private val savedCard: SavedCard, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.LaunchLoadServerData(savedCard)
}
