/*
 * Passes LocationManager callbacks to LocationViewModel. Each fix launches a
 * SaveLocationSuspendLambda on the view model's scope. Disabling a provider publishes an Event
 * holding true on mutableProviderState. Enabling a provider restarts tracking. Status changes are
 * only logged.
 */
package app.location.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import app.event.Event;
import logging.AppLogger;

public final class ViewModelLocationListener implements LocationListener {
    public final LocationViewModel viewModel;

    public ViewModelLocationListener(LocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLocationChanged(Location location) {
        LocationViewModel locationViewModel = this.viewModel;
        // The fix is handed to a coroutine rather than applied here. That work stops once the view
        // model is cleared and its scope is cancelled.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(locationViewModel), null, 0, new SaveLocationSuspendLambda(location, locationViewModel, null), 3);
    }

    @Override
    public final void onProviderDisabled(String p0) {
        // setValue must be called on the main thread, so the listener has to be registered on a
        // main-thread looper.
        this.viewModel.mutableProviderState.setValue(new Event(Boolean.TRUE));
        // String.concat throws NullPointerException if the provider name is null.
        AppLogger.Companion.log("onProviderDisabled p0 ".concat(p0));
    }

    @Override
    public final void onProviderEnabled(String p0) {
        // Tracking is restarted through the view model's reload coroutine, not by registering
        // again here.
        this.viewModel.restartLocationTracking();
        AppLogger.Companion.log("onProviderEnabled p0 ".concat(p0));
    }

    @Override
    public final void onStatusChanged(String p0, int p1, Bundle p2) {
        AppLogger.Companion.log("onStatusChanged p0 " + p0 + " p1 " + p1 + " p2 " + (p2 != null ? p2.toString() : null));
    }
}
