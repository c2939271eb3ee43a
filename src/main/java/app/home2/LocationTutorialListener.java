/*
 * Records in shared preferences that the change-location tutorial has been seen, reacting to
 * TapTargetView callbacks. Whether the user taps the target or the view is dismissed, the boolean
 * change_location_tuto_played is set to true.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.StoreStatusHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTutorialListener extends com.getkeepsafe.taptargetview.TapTargetView.Listener {
    public LocationTutorialListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTargetDismissed(com.getkeepsafe.taptargetview.TapTargetView target, boolean userInitiated) {
        Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences.Editor editor = StoreStatusHelper.getPreferencesEditor(context);
        if (editor != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background; nothing is saved if the helper returns no editor.
            SharedPreferences.Editor updated = editor.putBoolean("change_location_tuto_played", true);
            if (updated != null) {
                updated.apply();
            }
        }

    }

    @Override
    public final void onTargetClick(com.getkeepsafe.taptargetview.TapTargetView target) {
        // The target is dismissed before the flag is saved; writing true again on dismissal leaves
        // the same result.
        target.dismiss(true);
        Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences.Editor editor = StoreStatusHelper.getPreferencesEditor(context);
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putBoolean("change_location_tuto_played", true);
            if (updated != null) {
                updated.apply();
            }
        }

    }

    public final HomeFragment owner;
}
