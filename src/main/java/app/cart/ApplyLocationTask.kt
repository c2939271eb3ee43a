package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the profile values on the IO dispatcher and applies them to the profile state.
 */
internal suspend fun HomeViewModel.applyLocationTask() {
    val p = withContext(Dispatchers.IO) { awaitLambda() }
    profileState(p.first as String,p.second as String,p.third as String)
}
