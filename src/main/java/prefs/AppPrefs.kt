package prefs

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.braronia.app.core.models.ThemeMode

/** Reads the settings kept on the device that an activity applies before it shows anything. */
object AppPrefs {

    /** The night mode for the theme the merchant's settings chose (`theme_mode`, saved by the splash). */
    @JvmStatic
    fun getSavedSetting(context: Context): Int {
        val saved = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).getString("theme_mode", null)
        return when (ThemeMode.entries.firstOrNull { it.name == saved }) {
            ThemeMode.light -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.dark -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}
