package app.home

import androidx.lifecycle.LiveDataScope
import app.cart.CartChange
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.cartElement
import com.braronia.app.core.models.pos
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Resource<AppHomeElement>>.cartElementRefresh(
    cartChange: Resource<EnhanceHomeSettings?>?,
    cartChanegAtions: CartChange,
    viewModel: CartViewModel
) {

    val position = cartChange?.data.cartElement()
    AppLogger.logger.debug("Refresh cart pos ${position.pos()} cartChange $cartChanegAtions")

    if (position == null || position.position <= -1) {
        emit(Resource.empty())
        return
    }

    if (cartChange?.status == ResourceStatus.LOADING) {
        emit(Resource.loading(position))
        return
    }

    emit(Resource.loading(position))
    delay(300)

    val cartItems = viewModel.networkMonitor.items
    AppLogger.logger.debug("Refresh cart size ${cartItems.size}")

    if (cartItems.isNotEmpty()) {
        position.data = cartItems
        emit(Resource.success(position))
    } else {
        emit(Resource.empty())
    }

}
