/*
 * Emits the discount items element's state into a LiveData scope, checking conditions in order. A
 * missing settings resource or an invalid position gives notFound, and loading settings give
 * loading. A null or inactive user gives empty. Otherwise it emits loading, then success with the
 * unused discounted items, or empty if there are none.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.User
import com.braronia.app.core.models.discountItemsElement
import com.braronia.app.core.models.pos
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Resource<AppHomeElement<*>>>.discountItemsElementRefresh(
    cartChange: Resource<EnhanceHomeSettings?>?,
    user: User?,
    viewModel: CartViewModel
) {

    val position = cartChange?.data.discountItemsElement()
    AppLogger.logger.debug("Rewards element pos = ${position.pos()} homeSettings status ${cartChange?.status}")

    if (cartChange == null || position == null || position.position <= -1) {
        emit(Resource.notFound())
        return
    }

    val homeResource = cartChange

    if (homeResource.status == ResourceStatus.LOADING) {
        emit(Resource.loading(position))
        return
    }

    if (user?.active != true) {
        emit(Resource.empty())
        return
    }

    emit(Resource.loading(position))
    delay(400)

    val discountedItems = viewModel.repository.getUnusedDiscountedItems()
    // A null result and an empty list are treated alike, and both yield empty rather than an error
    // state.
    if (discountedItems?.isNotEmpty() == true) {
        position.data = discountedItems
        emit(Resource.success(position))
    } else {
        emit(Resource.empty())
    }

}
