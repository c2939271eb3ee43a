package app.base

import kotlinx.coroutines.withContext

suspend fun refreshCoroutine(
    viewModel: ShopViewModel,
    refreshLayout: Boolean
) {
    withContext(H4.J_2.b) { emitToggle(viewModel, refreshLayout) }
}
