package app.settings

import android.content.Context

/** One per app: the view models that listen for new settings. */
class SettingsManager {

    @JvmField
    val listeners = ArrayList<Any>()

    companion object COMPANION {
        @Volatile
        private var instance: SettingsManager? = null

        @JvmStatic
        fun getInstance(context: Context): SettingsManager =
            instance ?: synchronized(this) { instance ?: SettingsManager().also { instance = it } }
    }
}
