package app.base

import app.model.Promotion
import kotlinx.coroutines.withContext

suspend fun loadDataCoroutine(viewModel: ShopViewModel, promotion: Promotion) {
    withContext(kotlinx.coroutines.Dispatchers.IO) { emitStatus(viewModel, promotion) }
}
