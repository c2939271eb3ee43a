/*
 * Hands a single home item to the fragment's featured-article adapter through submit.
 */
package app.home

import feed.HomeItem

suspend fun featuredArticleUpdater(item: HomeItem, viewModel: HomeFragment) {
    viewModel.featuredArticleAdapter.submit(item)
}
