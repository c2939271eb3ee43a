/*
 * Hands a single home item to the fragment's event adapter through submit.
 */
package app.home

import feed.HomeItem

suspend fun eventUpdater(item: HomeItem, viewModel: HomeFragment) {
    viewModel.eventAdapter.submit(item)
}
