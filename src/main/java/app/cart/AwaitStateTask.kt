package app.cart

/**
 * Returns whether the user session holds an API token.
 */
internal suspend fun HomeViewModel.awaitStateTask() = userSession.hasApiToken()
