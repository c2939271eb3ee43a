/*
 * Lookup from ThemeMode ordinal to switch case number: auto 1, light 2, dark 3, anything else 0.
 * Each NoSuchFieldError catch keeps the table usable if that constant is absent at runtime.
 */
package app.settings;

import com.braronia.app.core.models.ThemeMode;

public abstract class ThemeModeMap {
    public static final int[] $SwitchMap$com$soo$app$core$models$ThemeMode;

    static {
        int[] map = new int[ThemeMode.values().length];
        try {
            map[ThemeMode.auto.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ThemeMode.light.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ThemeMode.dark.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$soo$app$core$models$ThemeMode = map;
    }
}
