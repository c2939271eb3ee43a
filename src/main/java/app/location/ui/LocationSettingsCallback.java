/*
 * Handles the completion of Google Play services tasks, and the constructor's type picks the
 * branch. The location branch reads the settings check result. When the API reports a resolvable
 * status, it starts the system resolution dialog from the fragment's activity. The other branch
 * only logs and closes the dialog that was passed in.
 */
package app.location.ui;

import android.content.IntentSender;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AppLogger;
import feedback.ReviewDialog;

// Task completion handlers: 0 for the location settings check, otherwise the review flow.
public final class LocationSettingsCallback implements OnCompleteListener {
    public final int type;
    public final Fragment fragment;

    public LocationSettingsCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException when type 0 is paired with any fragment other
                // than LocationsFragment. LocationsSheetObserver passes its LocationsFragment here
                // with type 0.
                Fragment locationsFragment = (LocationsFragment) fragment;
                try {
                    // getResult(ApiException.class) rethrows a task failure of that type, so the
                    // catch below can read its status code. A successful response is only logged.
                    Object result = ((Task<?>) task).getResult(ApiException.class);
                    LocationSettingsResponse response = (LocationSettingsResponse) result;
                    AppLogger.Companion.log("LocationSettingsResponse " + response);
                } catch (ApiException e) {
                    // 6: the settings can be fixed by asking the user
                    if (e.getStatusCode() == 6) {
                        // A failed launch or a cast failure is swallowed here, so the settings
                        // simply stay unchanged. The request code 100 comes back in the activity's
                        // result callback.
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(locationsFragment.requireActivity(), 100);
                        } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                        }
                    }
                }
                return;
            }
            default: {
                // Every type other than 0 casts to ReviewDialog, so any other fragment throws
                // here.
                DialogFragment dialog = (ReviewDialog) fragment;
                AppLogger.Companion.log("Review Flow finished");
                dialog.dismiss();
                return;
            }
        }
    }
}
