package app.order.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.base.SettingsViewModel
import app.event.Event
import app.orders.paging.OrderRemoteMediator
import app.repository.DatabaseProvider
import app.repository.NavigationLambda
import app.repository.OrderRepository
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.OrderV2

/**
 * The orders page's view model (ViewModelFactory kind 4 makes it with an OrderRepository; its class is missing, this
 * keeps what the page and its observers use): the current store's orders, newest first, which OrderRemoteMediator pages
 * in from the back end into the database and the list reads from there (the query of NavigationLambda kind 1).
 */
@OptIn(ExperimentalPagingApi::class)
class OrdersViewModel(
    app: Application,
    @JvmField val repository: OrderRepository,
    savedState: SavedStateHandle
) : SalesViewModel(app, savedState) {

    @JvmField
    val locationEvent = androidx.lifecycle.X_2<Event<Location>>()

    @JvmField
    val location: LiveData<Location?> = repository.observeCurrentLocation()

    @JvmField
    val orders: LiveData<PagingData<OrderV2>> = location.switchMap { current ->
        val locationUuid = current?.uuid ?: ""
        val db = DatabaseProvider.getInstance(app)
        Pager(PagingConfig(10), null, OrderRemoteMediator(db, repository.orderApi, "-created_at", locationUuid),
            NavigationLambda(1, repository, locationUuid) as () -> PagingSource<Int, OrderV2>).liveData
    }.cachedIn(viewModelScope)
}
