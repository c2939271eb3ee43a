package app.settings

import android.content.Context
import app.prefs.loadGlobalSettings
import app.status.StockStatusManager
import com.braronia.app.core.data.serverData.AppConfigResponse
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.StockData

/** One per app: the app's settings and the view models that listen for new ones. */
class SettingsManager(private val context: Context) {

    @JvmField
    val listeners = ArrayList<Any>()

    /** The app's settings built from the merchant's saved global settings. */
    fun getAppSettings(): AppSettings =
        AppSettingsMapper.buildAppSettings(context, loadGlobalSettings(context) ?: AppConfigResponse(null, null, null, null))

    fun get(): AppSettings = getAppSettings()

    /** The app settings, as the item page reads them (`settingsRepository.getSettings()`). */
    fun getSettings(): AppSettings = getAppSettings()

    /** The store's stock as StockStatusManager keeps it, under the names StockValidator reads it by. */
    private val stock get() = StockStatusManager.dispatcher.getInstance(context) as StockStatusManager

    fun isStockTrackingEnabled(): Boolean = stock.isStockTracked()

    var stockData: StockData?
        get() = stock.stockData
        set(value) { stock.stockData = value }

    fun getStockQuantity(uuid: String): Long? = stock.getStockCount(uuid)

    fun addListener(listener: Any) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    companion object COMPANION {
        @Volatile
        @JvmField
        var instance: SettingsManager? = null

        @JvmStatic
        fun getInstance(context: Context): SettingsManager =
            instance ?: synchronized(this) { instance ?: SettingsManager(context.applicationContext).also { instance = it } }
    }
}
