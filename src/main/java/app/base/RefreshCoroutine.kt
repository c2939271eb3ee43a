package app.base

import kotlinx.coroutines.withContext

suspend fun refreshCoroutine(
    viewModel: ShopViewModel,
    refreshLayout: Boolean
) {
    withContext(kotlinx.coroutines.Dispatchers.IO) { emitToggle(viewModel, refreshLayout) }
}
