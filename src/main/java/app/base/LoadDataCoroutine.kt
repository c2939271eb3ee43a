package app.base

import app.model.Promotion
import kotlinx.coroutines.withContext

suspend fun loadDataCoroutine(viewModel: ShopViewModel, promotion: Promotion) {
    withContext(kotlinx.coroutines.Dispatchers.IO) { emitStatus(viewModel, promotion) }
}

/** StatusEmitJob's body, which this block runs: the promotion, once, on the shared view model's stateFlow85. */
private fun emitStatus(viewModel: ShopViewModel, promotion: Promotion) {
    StatusEmitJob(viewModel, promotion, null).invokeSuspend(Unit)
}
