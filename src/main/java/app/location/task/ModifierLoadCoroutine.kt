package app.location.task


import app.model.CartItem
import kotlinx.coroutines.CoroutineScope
import app.result.Success

suspend fun CoroutineScope.loadModifierGroups(viewModel: LocationViewModel, item: CartItem?) {
    viewModel.run {
        val selection = item?.selectedModifierGroups
        val updateResult = cartManager.addItem(
            item, selection, true,
        )
        if (updateResult is Success && item != null) {
            analyticsLogger.logProduct(item)
        }
    }
}
