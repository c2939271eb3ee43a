package app.cardcheckout

import androidx.lifecycle.MediatorLiveData
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.LocationCards
import app.util2.isNonEmpty
import app.resource.Resource

class LoadLocationCardsCoroutine(private val status: MediatorLiveData<Resource<List<LocationCards>>>, private val viewModel: CardsViewModel, private val locations: List<Location>?) {
    suspend operator fun invoke() {
        val list = ArrayList<LocationCards>()
        if(locations == null) {
            status.i(Resource.success(list))
            return
        }
        for(location in locations) {
            if(location.merchantId.isNonEmpty()) {
                val discounts = viewModel.repository.getDiscountsByCode(location.merchantId!!)
                // Only locations that have cards are listed
                if(!discounts.isNullOrEmpty()) {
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
