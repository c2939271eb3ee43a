package app.home2

/**
 * Logs a search query to analytics.
 */
internal suspend fun querySubmitter(viewModel: StoreViewModel, query: String?) {
    if (query != null) {
        viewModel.analytics.logSearch(query)
    }
}
