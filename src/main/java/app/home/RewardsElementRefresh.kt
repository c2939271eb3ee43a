/*
 * Builds the rewards element from pending reviews. It stays in loading until both the settings and
 * the last-order resources have loaded, and it needs an active session user and an enabled cart
 * tracker. After a one-second pause it emits success with a non-empty review list, and otherwise
 * it emits empty.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Success
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.pos
import com.braronia.app.core.models.rewardsElement
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Resource<AppHomeElement<*>>>.rewardsElementRefresh(
    cartChange: Resource<EnhanceHomeSettings?>?,
    lastOrderRes: Resource<*>?,
    viewModel: CartViewModel
) {
    val position = cartChange?.data.rewardsElement()
    AppLogger.logger.debug("Rewards element pos = ${position.pos()}")

    if (cartChange == null || position == null || position.position <= -1) {
        emit(Resource.empty())
        return
    }

    val homeResource = cartChange
    val lastOrderResource = lastOrderRes

    // A null lastOrderRes keeps the element in loading rather than empty, so it waits until that
    // resource arrives.
    if (homeResource.status == ResourceStatus.LOADING || lastOrderResource == null || lastOrderResource.status === ResourceStatus.LOADING) {
        emit(Resource.loading(position))
        return

    }

    val user = viewModel.userSession.value
    if (user?.active != true || !viewModel.cartTracker.isEnabled()) {
        emit(Resource.empty())
        return
    }

    emit(Resource.loading(position))
    delay(1000)

    val reviews = viewModel.repository.getPendingReviews()
    if (reviews is Success) {
        reviews.data?.let {
            if (it.isNotEmpty()) {
                position.data = it
                emit(Resource.success(position))
                return
            }
        }
    }
    // Reached for a non-Success result, a null list or an empty list; all three are logged as
    // failures before empty is emitted.
    val apiUser = viewModel.userSession.value
    AppLogger.logger.error("Failed to get user rewards error ${reviews.errorMessage()} user ${apiUser?.uuid}")
    emit(Resource.empty())
}
