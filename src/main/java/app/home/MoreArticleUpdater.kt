/*
 * Hands a single home item to the fragment's more-article adapter through submit.
 */
package app.home

import feed.HomeItem

suspend fun moreArticleUpdater(item: HomeItem, viewModel: HomeFragment) {
    viewModel.moreArticleAdapter.submit(item)
}
