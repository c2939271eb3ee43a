package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [applyLocationTask] on the IO dispatcher.
 */
internal suspend fun HomeViewModel.refreshDataTask() = withContext(Dispatchers.IO) { applyLocationTask() }
