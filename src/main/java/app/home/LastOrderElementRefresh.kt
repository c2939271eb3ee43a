/*
 * Refreshes the last-order element by checking the inputs and the settings load state first. It
 * then fetches the last order from the repository and emits it wrapped in a single-item list. Any
 * other outcome emits notFound.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.FullOrder
import com.braronia.app.core.models.User
import com.braronia.app.core.models.EnhanceHomeSettingsKt.lastOrderElement
import com.braronia.app.core.models.AppHomeElementKt.pos
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Resource<AppHomeElement<*>>>.lastOrderElementRefresh(
    cartChange: Resource<EnhanceHomeSettings?>?,
    user: User?,
    cartResource: Resource<*>?,
    viewModel: CartViewModel
) {

    val position = lastOrderElement(cartChange?.data)
    AppLogger.logger.debug("Refresh lastOrder pos ${pos(position)}")

    // Any null input, or a position of -1 or lower, yields notFound at once; none of these cases
    // waits in loading.
    if (user == null || cartChange == null || cartResource == null || position == null || position.position <= -1) {
        emit(Resource.notFound())
        return
    }

    if (cartChange.status == ResourceStatus.LOADING) {
        emit(Resource.loading(position))
        return
    }


    // The element is also hidden once cartResource has succeeded, so the last order is fetched
    // only while that resource is in another state.
    if (user.active != true || cartResource.status == ResourceStatus.SUCCESS) {
        emit(Resource.notFound())
        return
    }

    emit(Resource.loading(position))

    delay(300)

    val lastOrder = viewModel.repository.fetchLastOrder()
    AppLogger.logger.debug("Refresh lastOrder result $lastOrder")
    if (lastOrder is Success<*>) {
        lastOrder.data?.let {
            position.data = arrayListOf(it as FullOrder)
            emit(Resource.success(position))
            return
        }
    }

    emit(Resource.notFound())
}
