/*
 * Chooses one checkout option from a list resource, always emitting loading first. Upstream
 * LOADING and NOT_FOUND stay at loading, ERROR becomes an error without a message, and a null or
 * empty list becomes a store-closed error. Otherwise the option stored for the current location
 * wins.
 */
package app.home2

import logging.AppLogger

import com.braronia.app.R



import app.resource.ResourceStatus
import app.resource.Resource
import android.app.Application
import androidx.lifecycle.LiveDataScope

import app.model.CheckoutOption

suspend fun MenuLoader(asLiveData: LiveDataScope<Resource<CheckoutOption?>>, it: Resource<List<CheckoutOption>?>, application: Application, viewModel: HomeViewModel) {
    // Because of this first emission, the LOADING and NOT_FOUND branches emit loading twice.
    asLiveData.emit(Resource.loading())
    when {
        it.status == ResourceStatus.LOADING -> {
            asLiveData.emit(Resource.loading())
            return
        }
        it.status == ResourceStatus.NOT_FOUND -> {
            asLiveData.emit(Resource.loading())
            return
        }
        it.status == ResourceStatus.ERROR -> {
            asLiveData.emit(Resource(ResourceStatus.ERROR, null, null))
            return
        }
    }
    if (it.data.isNullOrEmpty()) {
        AppLogger.debug("Menu data null from store current Menu")
        asLiveData.emit(Resource(ResourceStatus.ERROR, null, application.getString(R.string.store_closed)))
        return
    }
    // A missing location or uuid is looked up as an empty string.
    val checkoutOption = fetchCheckoutOption(viewModel.repository, viewModel.locationLiveData.value?.uuid.orEmpty())
    // Without a stored option, fall back to the one with the lowest sort order
    val selected = checkoutOption ?: it.data?.minByOrNull { cant -> cant.sortOrder ?: 0 }
    // For the fallback, sortOrder values 3, null and 1 pick the null one, since null counts as 0;
    // ties keep the earliest option.
    asLiveData.emit(Resource.success(selected))
}
