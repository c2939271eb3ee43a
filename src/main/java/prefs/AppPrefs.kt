package prefs

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.braronia.app.core.models.ThemeMode

/** Reads the settings kept on the device that an activity applies before it shows anything. */
object AppPrefs {

    /**
     * The night mode for the theme the merchant's settings chose (`theme_mode`, saved by the splash). Where the
     * merchant lets the theme follow the system (`auto`, the only case the account page offers the theme row), the
     * customer's own choice from the theme dialog ([getChosenThemeMode]) counts.
     */
    @JvmStatic
    fun getSavedSetting(context: Context): Int {
        val saved = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).getString("theme_mode", null)
        val merchant = ThemeMode.entries.firstOrNull { it.name == saved }
        return when (if (merchant == ThemeMode.light || merchant == ThemeMode.dark) merchant else getChosenThemeMode(context)) {
            ThemeMode.light -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.dark -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    /** The theme the customer chose in the theme dialog (`user_theme_mode`; the splash's sync rewrites `theme_mode`). */
    @JvmStatic
    fun getChosenThemeMode(context: Context): ThemeMode {
        val chosen = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).getString("user_theme_mode", null)
        return ThemeMode.entries.firstOrNull { it.name == chosen } ?: ThemeMode.auto
    }

    @JvmStatic
    fun saveChosenThemeMode(context: Context, mode: ThemeMode) {
        context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).edit().putString("user_theme_mode", mode.name).apply()
    }
}
