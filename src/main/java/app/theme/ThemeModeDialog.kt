package app.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.settings.ThemeModeMap
import com.braronia.app.R
import com.braronia.app.core.models.ThemeMode
import prefs.AppPrefs

/**
 * The account page's theme sheet (MenuClickListener 2; the class and its layout are missing): light, dark or the
 * system's. The choice is kept on the device and applied at once, as BaseActivity.onCreate applies it at each start.
 */
class ThemeModeDialog : BaseBottomSheetFragment() {
    private var content: View? = null

    override val state: SettingsViewModel? get() = null

    override val contentView: View? get() = content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_theme_mode, container, false)
        content = root
        val group = root.findViewById<RadioGroup>(R.id.themeModeGroup)
        val current = AppPrefs.getChosenThemeMode(requireContext())
        group.check(when (ThemeModeMap.`$SwitchMap$com$soo$app$core$models$ThemeMode`[current.ordinal]) {
            2 -> R.id.themeLight
            3 -> R.id.themeDark
            else -> R.id.themeSystem
        })
        group.setOnCheckedChangeListener { _, checkedId ->
            val context = requireContext().applicationContext
            AppPrefs.saveChosenThemeMode(context, when (checkedId) {
                R.id.themeLight -> ThemeMode.light
                R.id.themeDark -> ThemeMode.dark
                else -> ThemeMode.auto
            })
            dismiss()
            AppCompatDelegate.setDefaultNightMode(AppPrefs.getSavedSetting(context))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
