package app.settings;

import android.content.Context;

import app.state.CouponsKey;

/**
 * The settings store app.cart.ViewModelFactory hands the cart and order view models (the class is missing): one per
 * app ({@code holder.get(application)}).
 */
public final class SettingsStore {
    public static final CouponsKey holder = new CouponsKey(8, 0);

    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }
}
