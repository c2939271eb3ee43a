package app.location.task

import app.model.CartItem
import app.model.ModifierGroupEntry
import app.result.Success
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The item page's "add" (ItemDetailClickListener's default case): the opened item with its quantity, special
 * instructions and chosen modifiers goes into the cart (CartManager.addItem checks the groups' minimum and
 * maximum); the result goes to the page (ItemDetailAction case 4). The compiled lambda is missing.
 */
class LocationLoadJob(
    private val viewModel: LocationViewModel,
    private val instructions: String,
    private val selectedModifiers: ArrayList<ModifierGroupEntry>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = viewModel.selectedCartItem.value?.let { Gson().fromJson(Gson().toJson(it), CartItem::class.java) }
        item?.quantity = viewModel.quantity.value ?: 1
        item?.instructions = instructions
        val result = viewModel.cartManager.addItem(item, selectedModifiers, true)
        if (result is Success && item != null) {
            viewModel.analyticsLogger.logProduct(item)
        }
        viewModel.resultLiveData.postValue(result)
    }
}
