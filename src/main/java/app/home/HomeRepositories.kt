package app.home

import app.repository.EventsRepository
import app.repository.LocalCartStore
import com.braronia.app.core.models.AppHomeElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/*
 * The home's lists from the repositories the events, tickets and articles pages use (CartViewModel.settings and
 * localStore, under the names the home's refreshers call them by).
 */

val CartViewModel.eventRepository: EventsRepository get() = settings

val CartViewModel.articleRepository: LocalCartStore get() = localStore

/** The events, [nb] at most: the featured ones when [isGrouped] (the events page's first list), else the upcoming ones. */
@Suppress("UNUSED_PARAMETER")
fun EventsRepository.loadEvents(isGrouped: Boolean, onlyFuture: Boolean, nb: Int?): Flow<Any> = observeState(isGrouped, false, nb)

/** The signed-in customer's tickets, [nb] at most (the tickets page's list). */
fun EventsRepository.loadTickets(nb: Int?): Flow<Any> = getTickets(nb)

/** The articles, [nb] at most: the featured ones when [isGrouped], else the others (the articles page's two lists). */
fun LocalCartStore.loadArticles(isGrouped: Boolean, nb: Int?): Flow<Any> = itemsFlow(isGrouped, nb)

/** Hands a home list's pages to its adapter (HomeSectionObserver launches it when its element is loaded). */
class FeaturedArticlesLoader(private val element: AppHomeElement<*>?, private val fragment: HomeFragment,
    continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = featuredArticlesLoader(element, fragment)
}

class MoreArticlesLoader(private val element: AppHomeElement<*>?, private val fragment: HomeFragment,
    continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moreArticlesLoader(element, fragment)
}

class EventsLoader(private val element: AppHomeElement<*>?, private val fragment: HomeFragment,
    continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = eventsLoader(element, fragment)
}

class TicketsLoader(private val element: AppHomeElement<*>?, private val fragment: HomeFragment,
    continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ticketsLoader(element, fragment)
}

/**
 * Loads the home's elements again (pull-to-refresh, another store chosen): the customer from the back end (her points,
 * rewards), then the home settings once more, on which every element's block runs.
 */
fun CartViewModel.refresh() {
    viewModelScope.launch {
        repository.refreshUser()
        mutableAppSettings.value = appSettings.value
    }
}

/** A tapped featured item: the full item (its modifier groups) from the current menu, which the item page opens with (ShopViewModel.selectItem). */
suspend fun CartViewModel.openItem(itemUuid: String?, shopViewModel: app.base.ShopViewModel) {
    val item = repository.fetchMenuSettings(itemUuid).data
    if (item != null) shopViewModel.selectItem(item)
}
