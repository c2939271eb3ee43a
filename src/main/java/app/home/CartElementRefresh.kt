/*
 * Produces the home screen's cart element. It emits notFound when the element has no valid
 * position and loading while the settings resource loads. Otherwise, after a short pause, it emits
 * success with the monitor's current items, or notFound if there are none.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.event.Event
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.EnhanceHomeSettingsKt.cartElement
import com.braronia.app.core.models.AppHomeElementKt.pos
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Resource<AppHomeElement<*>>>.cartElementRefresh(
    cartChange: Resource<EnhanceHomeSettings?>?,
    cartChanegAtions: Event<*>?,
    viewModel: CartViewModel
) {

    val position = cartElement(cartChange?.data)
    // cartChanegAtions appears only in this log line and never affects which state is emitted.
    AppLogger.logger.debug("Refresh cart pos ${pos(position)} cartChange $cartChanegAtions")

    if (position == null || position.position <= -1) {
        emit(Resource.notFound())
        return
    }

    if (cartChange?.status == ResourceStatus.LOADING) {
        emit(Resource.loading(position))
        return
    }

    emit(Resource.loading(position))
    delay(300)

    // Items are read once, after the pause, so only the list held at that moment decides between
    // success and notFound.
    val cartItems = viewModel.networkMonitor.items
    AppLogger.logger.debug("Refresh cart size ${cartItems.size}")

    if (cartItems.isNotEmpty()) {
        position.data = cartItems
        emit(Resource.success(position))
    } else {
        emit(Resource.notFound())
    }

}
