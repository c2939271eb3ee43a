/*
 * Reads the data of a home element as a flow of home items and passes each one to ticketUpdater; a
 * null element or null data returns without collecting anything.
 */
package app.home

import com.braronia.app.core.models.AppHomeElement
import feed.HomeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ticketsLoader(content: AppHomeElement<*>?, viewModel: HomeFragment) {
    if (content == null)
        return
    val items = (content.data as Flow<HomeItem>?)
    if (items == null)
        return
    // collectLatest cancels an unfinished submit as soon as a newer item arrives.
    items.collectLatest { ticketUpdater(it, viewModel) }
}
