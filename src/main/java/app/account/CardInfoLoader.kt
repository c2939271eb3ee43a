package app.account

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope

/** The checkout's saved cards at the current store's merchant into the cards step's model (app.cart.ViewModelFactory 7, with its storeRepository). */
class CardInfoLoader(val viewModel: CardInfoViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCards.value = Resource.loading()
        viewModel.mutableCards.value = viewModel.storeRepository.getSavedCards()
    }
}
