package app.location.task

import app.model.CartItem
import app.model.ModifierGroupEntry
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The item page's "add" (ItemDetailClickListener's default case): the opened item with its quantity, special
 * instructions and chosen modifiers is checked against the groups' minimum and maximum (CartManager.validateItem);
 * the result, the item with its modifiers once it holds, goes to the page (ItemDetailAction case 4), which flies it
 * onto the cart and then puts it in (NavigationLambda kind 3). The compiled lambda is missing.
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
        viewModel.resultLiveData.postValue(app.state.CartManager.validateItem(item, selectedModifiers))
    }
}
