package compat;

import android.util.TypedValue;

/**
 * ResourcesCompat (app.res.TypefaceHelper's fonts and drawables) under another of its R8 names: {@code cache} is its
 * per-thread TypedValue, which the compiled LocationCardsObserver reads before it loads the card icon.
 */
public final class TypefaceHelper {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private TypefaceHelper() {
    }
}
