/*
 * Builds the list of cards for each location. For each location with a merchant id it fetches
 * discounts by that id, and when any come back it copies the location's fields and cards into a
 * LocationCards entry. The finished list goes to status.i as a success, in input order.
 */
package app.cardcheckout

import androidx.lifecycle.V_2
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.LocationCards
import app.util2.isNonEmpty
import app.util2.isNotEmpty
import app.data.Resource

class LoadLocationCardsCoroutine(private val status: V_2<Resource<List<LocationCards>>>, private val viewModel: CardsViewModel, private val locations: List<Location>?) {
    suspend operator fun invoke() {
        val list = ArrayList<LocationCards>()
        // A null location list yields a success with an empty list, not an error.
        if(locations == null) {
            status.i(Resource.success(list))
            return
        }
        for(location in locations) {
            // This check is what makes the !! below hold. For example, of three locations, one
            // with no merchant id and one with no discounts, the result holds a single entry.
            if(isNonEmpty(location.merchantId)) {
                val discounts = viewModel.repository.getDiscountsByCode(location.merchantId!!)
                // Only locations that have cards are listed
                if(isNotEmpty(discounts)) {
                    val locationCards = LocationCards()
                    locationCards.current = location.current
                    locationCards.locationName = location.name
                    locationCards.merchantId = location.merchantId
                    locationCards.merchantPubKey = location.merchantPubKey
                    locationCards.cards = ArrayList(discounts)
                    list.add(locationCards)
                }
            }
        }
        status.i(Resource.success(list))
    }
}
