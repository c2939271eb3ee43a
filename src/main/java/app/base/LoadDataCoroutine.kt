package app.base

import app.model.Promotion
import kotlinx.coroutines.withContext

suspend fun loadDataCoroutine(viewModel: ShopViewModel, promotion: Promotion) {
    withContext(H4.J_2.b) { emitStatus(viewModel, promotion) }
}
