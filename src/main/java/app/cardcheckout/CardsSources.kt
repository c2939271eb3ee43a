package app.cardcheckout

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.data.RowLoader
import app.payment.model.SavedCard
import app.repository.LoadCardsSuspend
import app.repository.StoreRepository
import com.braronia.app.core.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import sql.QueryFactory

/**
 * The sources of [CardsViewModel.cards] (the decompiled constructor lost them; UserCardsSource, left out, holds the
 * query): the signed-in user's rows of the `cards` table, live (RowLoader kind 3 over "SELECT * FROM cards where
 * user_uuid=?"), the enabled locations and the end of a fetch. Whenever one changes, LoadCardsCoroutine groups the cards by location.
 */
fun CardsViewModel.startCardSources() {
    var locations: List<Location>? = null
    val reload = { viewModelScope.launch { LoadCardsCoroutine(locationCards, this@startCardSources, locations)() } }
    val userCards = repository.observeActiveUser().switchMap { user ->
        val query = QueryFactory.acquire(1, "SELECT * FROM cards where user_uuid=?")
        query.bindString(1, user?.uuid ?: "")
        (repository.userDao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("cards"), false, RowLoader(repository.userDao, query, 3))
    }
    locationCards.addSource(userCards) { reload() }
    locationCards.addSource(repository.observeLocations()) { locations = it; reload() }
    // LoadCardsCoroutine skips while a fetch is loading: once it is over, the list is grouped again
    locationCards.addSource(statusEvent) { if (it?.peekContent()?.status != app.resource.ResourceStatus.LOADING) reload() }
}

/**
 * LiveData.setValue under its obfuscated name (`i`), as LoadCardsCoroutine and LoadLocationCardsCoroutine call it;
 * the latter runs on the IO dispatcher, where setValue may not run, so off the main thread the value is posted.
 */
fun <T> MutableLiveData<T>.i(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

/**
 * The current user's saved cards for a merchant, as the device keeps them (LoadLocationCardsCoroutine calls it under
 * this name; the block is LoadCardsSuspend).
 */
suspend fun StoreRepository.getDiscountsByCode(merchantUuid: String): List<SavedCard> =
    withContext(Dispatchers.IO) { LoadCardsSuspend(this@getDiscountsByCode, merchantUuid)(this) }

/**
 * The signed-in customer's cards fetched from the back end (and kept on the device); the first one of the current
 * store's merchant (or none) is posted to [CardsViewModel.eventData].
 */
fun CardsViewModel.loadStoreCard() {
    eventData.value = app.resource.Resource.loading<SavedCard>()
    viewModelScope.launch {
        val merchantUuid = withContext(Dispatchers.IO) { repository.fetchCurrentLocation()?.merchantId }
        val locationCards = withContext(Dispatchers.IO) { repository.getLocationCards() }
        val cards = locationCards.firstOrNull { it.merchantId == merchantUuid }?.cards.orEmpty()
        eventData.value = app.resource.Resource.success(cards.firstOrNull())
    }
}
