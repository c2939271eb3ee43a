package app.graphics;

import androidx.core.graphics.ColorUtils;

/** The app's colour helper (its class is missing): a colour with the given alpha, 0 to 255. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
