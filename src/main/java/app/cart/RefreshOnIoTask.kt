package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [updateFlagsTask] on the IO dispatcher.
 */
internal suspend fun HomeViewModel.refreshOnIoTask() = withContext(Dispatchers.IO) { updateFlagsTask() }
