package app.home2

/**
 * Logs a search query to analytics.
 */
internal suspend fun querySubmitter(viewModel: StoreViewModel, query: String?) {
    if (query != null) {
        viewModel.analytics.logSearch(query)
    }
}

/** SettingsObserver's launch of [querySubmitter] for a typed query (the compiled suspend lambda). */
class QuerySubmitter(
    private val viewModel: StoreViewModel,
    private val query: String?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = querySubmitter(viewModel, query)
}
