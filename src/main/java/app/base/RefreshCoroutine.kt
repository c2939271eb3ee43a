package app.base

import kotlinx.coroutines.withContext

suspend fun refreshCoroutine(
    viewModel: ShopViewModel,
    refreshLayout: Boolean
) {
    withContext(kotlinx.coroutines.Dispatchers.IO) { emitToggle(viewModel, refreshLayout) }
}

/** ToggleEmitJob's body, which this block runs (as reloadOrders launches it): the flag, once, on stateFlow2. */
private fun emitToggle(viewModel: ShopViewModel, refreshLayout: Boolean) {
    ToggleEmitJob(viewModel, refreshLayout, null).invokeSuspend(Unit)
}
