package app.home2

import com.braronia.app.R



import app.resource.ResourceStatus
import app.resource.Resource
import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.checkout5.Loading
import app.checkout5.MessageState
import app.checkout5.NotFound
import app.status.StockStatusManager

/**
 * Maps the store loading state to the final [MessageState] LiveData value.
 */
internal suspend fun LiveDataScope<MessageState>.storeStatusMapper(
    storeStatus: Resource<*>,
    application: Application,
    viewModel: StoreViewModel
) {
    // Branches on the status's position in ResourceStatus
    when (storeStatus.status.ordinal) {
        1 -> emit(Loading(storeStatus.message))
        2 -> emit(Loading(null))
        3 -> emit(NotFound(application.getString(R.string.f_not_found)))
        else -> emit((StockStatusManager.dispatcher.getInstance(application) as StockStatusManager).buildStatus())
    }
}
