/*
 * Maps location cards to a Boolean resource: loading passes through, and otherwise success says
 * whether the current location has cards.
 */
package app.cardcheckout

import androidx.lifecycle.LiveDataScope
import com.braronia.app.core.models.LocationCards
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun LiveDataScope<Resource<Boolean>>.EmitCardsStatus(holder: Resource<ArrayList<LocationCards>?>) {
    if (holder.status === ResourceStatus.LOADING) emit(Resource.loading())
    else {
        val current = holder.data?.firstOrNull { it.current }
        // No data, no current location or an empty card list all give false.
        if (!current?.cards.isNullOrEmpty()) emit(Resource.success(true))
        else emit(Resource.success(false))
    }
}
