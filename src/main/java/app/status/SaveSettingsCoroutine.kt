/*
 * Replaces the manager's settings and notifies listeners on the main dispatcher, but only when the
 * new value differs by equals.
 */
package app.status

import com.braronia.app.core.models.StoreSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StockStatusManager.saveSettings(value: StoreSettings) {
    val lastSettings = settings
    if (lastSettings != value) {
        settings = value
        withContext(Dispatchers.Main) {
            notifyListeners()
        }
    }
}
