/*
 * Builds the home screen's balance element as a series of Resource states emitted into a LiveData
 * scope. It emits empty when the element is absent, the session user is inactive or the cart
 * tracker is disabled. It emits loading while either input resource is missing or still loading.
 * Otherwise it emits loading, then success carrying a pair of the tracker's currency and the
 * balances.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.balanceElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Resource<AppHomeElement<*>>>.balanceElementRefresh(
    cartChange: Resource<EnhanceHomeSettings?>?,
    lastOrderRes: Resource<*>?,
    viewModel: CartViewModel
) {
    val position = cartChange?.data.balanceElement()

    // A position of -1 or lower counts as an absent element, so nothing is fetched.
    if (position == null || position.position <= -1) {
        emit(Resource.empty())
        return
    }

    val homeResource = cartChange
    val lastOrderResource = lastOrderRes

    if (homeResource == null || homeResource.status == ResourceStatus.LOADING || lastOrderResource == null || lastOrderResource.status === ResourceStatus.LOADING) {
        emit(Resource.loading(position))
        return
    }

    val user = viewModel.userSession.value
    if (user?.active != true || !viewModel.cartTracker.isEnabled()) {
        emit(Resource.empty())
        return
    }

    emit(Resource.loading(position))
    delay(400)

    val balances =
        withContext(Dispatchers.IO) { LocationChangeTask(viewModel) }
    val stores = viewModel.cartTracker.currency()
    position.data = Pair(stores, balances)
    emit(Resource.success(position))
}
