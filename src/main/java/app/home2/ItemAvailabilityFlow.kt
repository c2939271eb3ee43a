/*
 * Checks whether a cart item can be selected and emits the outcome as one-shot events into a
 * LiveData scope. An item with an empty uuid succeeds at once, and an unavailable item fails
 * before any fetch. Otherwise a loading event comes first, then the full item is fetched from the
 * repository and checked for forced out-of-stock, a sold-out tracked stock and a per-item maximum.
 * Only when every check passes is the fetched resource emitted, with state copied from the passed
 * item, and a product selection logged.
 */
package app.home2

import logging.AppLogger

import com.braronia.app.R




import app.event.Event
import app.resource.ResourceStatus
import app.resource.Resource
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveDataScope

import com.google.gson.Gson
import com.braronia.app.core.eventbus.RefreshEvent

import app.model.CartItem
import org.greenrobot.eventbus.EventBus

suspend fun ItemAvailabilityFlow(asLiveData: LiveDataScope<Event<Resource<CartItem?>>>, it: CartItem, application: Application, viewModel: HomeViewModel) {
    val context = application as Context
    // An empty uuid skips every check and ends with a plain success.
    if (it.uuid.isNotEmpty()) {
        if (!it.isAvailable) {
            val errorMessage = java.lang.String.format(context.getString(R.string.item_not_available), it.name + " ")
            asLiveData.emit(Event(Resource(ResourceStatus.ERROR, null, errorMessage)))
            return
        }
        // Loading is emitted only on the path that goes on to fetch.
        asLiveData.emit(Event(Resource.loading()))
    } else {
        asLiveData.emit(Event(Resource.success()))
        return
    }
    val fullItem = viewModel.repository.fetchMenuSettings(it.uuid)
    // A null fetched item passes the forced-out-of-stock check and skips state copying and
    // analytics, but its resource is still emitted.
    val CoroutineUtils = fullItem.data as CartItem?
    val isAvailable = CoroutineUtils?.isAvailable
    val data = Gson().toJson(CoroutineUtils)
    AppLogger.debug("fullItem: ${it.name}, isAvailable: $isAvailable, data $data")
    // The flag is compared with true, so a null forcedOutOfStock counts as in stock.
    if (CoroutineUtils != null && CoroutineUtils.forcedOutOfStock == true) {
        val errorMessage = java.lang.String.format(context.getString(R.string.item_sold_out), it.name)
        asLiveData.emit(Event(Resource(ResourceStatus.ERROR, null, errorMessage)))
        viewModel.analytics.logProductSelected(CoroutineUtils)
        return
    }
    // Without stock tracking, the fetched item is emitted directly after the forced-out-of-stock
    // check.
    if (viewModel.stockCache.isStockTrackingEnabled()) {
        // The stock load runs before the cache's sold-out and maximum checks; its result is only
        // logged here.
        val stockData = viewModel.loadItemStock(it.uuid)
        AppLogger.debug("getItemStockData for ${it.name} $stockData")
        if (viewModel.stockCache.isSoldOut(it.uuid)) {
            val errorMessage = java.lang.String.format(context.getString(R.string.item_sold_out), "${it.name} ")
            asLiveData.emit(Event(Resource(ResourceStatus.ERROR, null, errorMessage)))
            // A sold-out item also posts a RefreshEvent to the default EventBus.
            EventBus.getDefault().post(RefreshEvent())
            return
        }
        // The maximum check applies only to items without a comment, passing the quantity from
        // locationHelper for this uuid.
        if (it.comment.isNullOrEmpty() && viewModel.isMaxReached(viewModel.locationHelper.itemQuantity(it.uuid), it.uuid)) {
            val errorMessage = java.lang.String.format(context.getString(R.string.sold_out2), it.name, viewModel.stockCache.maxQuantity(it.uuid))
            asLiveData.emit(Event(Resource(ResourceStatus.ERROR, null, errorMessage)))
            return
        }
    }
    // State is copied before emitting, so the emitted resource's item carries state from the
    // passed item.
    CoroutineUtils?.copyStateFrom(it)
    asLiveData.emit(Event(fullItem))
    if (CoroutineUtils != null) {
        viewModel.analytics.logProductSelected(CoroutineUtils)
    }
}
