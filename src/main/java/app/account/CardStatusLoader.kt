package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * app.cart.ViewModelFactory kind 7's second load (the class is missing): the card the checkout already holds is the
 * step's picked card, as [CardInfoViewModel.selectCard] leaves it; nothing else of the step reads it.
 */
class CardStatusLoader(private val viewModel: CardInfoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
