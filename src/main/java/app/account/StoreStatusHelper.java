package app.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for the app's missing preferences helper (its class is not in the sources; the callers name it
 * StoreStatusHelper): the editor of the settings the app keeps on the device ({@code secret_shared_prefs}, where
 * HomeLocationLoader reads {@code hide_home_location}). Only the members its callers use.
 */
public final class StoreStatusHelper {

    private StoreStatusHelper() {
    }

    /** The editor of {@code secret_shared_prefs}. */
    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).edit();
    }

    /** The same editor, as the home location's saver names it. */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferencesEditor(context);
    }

    /** Keeps the uuid of the store just made current, where the checkout and the saved cards read it ({@code current_location_id}). */
    public static void saveStoreUuid(Context context, String storeUuid) {
        getPreferencesEditor(context).putString("current_location_id", storeUuid).apply();
    }

    /** The same, as the location list's saver (SaveLocationsAction) names it. */
    public static void updateStatus(Context context, String storeUuid) {
        saveStoreUuid(context, storeUuid);
    }

    /** Notes that the customer {@code userId} has received the first-install reward on this device (FirstInstallCheck reads it). */
    public static void saveToken(Context context, String userId) {
        getPreferencesEditor(context).putBoolean("first_install_" + userId, false).apply();
    }

    /** The same, as the tickets' first-install check (FirstInstallFlow, its compiled ShowMessageCoroutine) names it. */
    public static void showStatus(Context context, String userId) {
        saveToken(context, userId);
    }
}
