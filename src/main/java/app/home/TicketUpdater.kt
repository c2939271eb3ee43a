/*
 * Hands a single home item to the fragment's ticket adapter through submit.
 */
package app.home

import feed.HomeItem

suspend fun ticketUpdater(item: HomeItem, viewModel: HomeFragment) {
    viewModel.ticketAdapter.submit(item)
}
