/*
 * Switches to the IO dispatcher and runs LoadSettingsCoroutine against the settings controller,
 * suspending the caller until it returns.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetCoroutine(private val controller: SettingsViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, LoadSettingsCoroutine(controller, null) as suspend CoroutineScope.() -> Unit)
    }
}
