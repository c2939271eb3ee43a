/*
 * Starts a card load by giving status a loading resource. It then runs LoadLocationCardsCoroutine
 * for the given locations, unless the view model's statusEvent already reports LOADING.
 */
package app.cardcheckout

import androidx.lifecycle.V_2
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.LocationCards
import app.data.Resource
import app.data.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCardsCoroutine(private val status: V_2<Resource<List<LocationCards>>>, private val viewModel:CardsViewModel,private val locations: List<Location>?) {
    suspend operator fun invoke() {
        status.i(Resource.loading())
        val event = viewModel.statusEvent.value
        // Skip when another request is still loading
        val loading = event?.content?.status == ResourceStatus.LOADING
        if(!loading) {
            // withContext moves the listing onto Dispatchers.IO and suspends here until it
            // returns.
            withContext(Dispatchers.IO) { LoadLocationCardsCoroutine(status, viewModel, locations)() }
        }
    }
}
