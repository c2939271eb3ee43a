/*
 * Adds a cart item with its selected modifier groups through the view model's cart manager, and
 * logs the product on success. A suspend-function class wraps this so a coroutine launcher can run
 * it with a scope.
 */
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
        // Logging needs both a Success result and a non-null item, because a null item is still
        // passed to addItem.
        if (updateResult is Success && item != null) {
            analyticsLogger.logProduct(item)
        }
    }
}

/** NavigationLambda kind 3's block: the chosen line goes into the cart with its modifiers (loadModifierGroups). */
class ModifierLoadCoroutine(private val viewModel: LocationViewModel, private val item: CartItem?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadModifierGroups(viewModel, item)
}
