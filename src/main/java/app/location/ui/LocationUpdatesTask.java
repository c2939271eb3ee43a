/*
 * Coroutine body that registers LocationViewModel's own listener for GPS fixes on its
 * LocationManager. It reads the permission state each time it runs. invoke follows the Kotlin
 * suspend-lambda contract: it builds a fresh instance through create and runs invokeSuspend once,
 * and that call finishes without suspending.
 */
package app.location.ui;

import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;

// Requests GPS updates when the fine location permission is granted, otherwise posts no position.
public final class LocationUpdatesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;

    public LocationUpdatesTask(LocationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationUpdatesTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LocationUpdatesTask task = (LocationUpdatesTask) create(obj, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LocationViewModel locationViewModel = this.viewModel;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
        // Without it, registering for updates would raise a SecurityException.
        if (ContextCompat.checkSelfPermission(locationViewModel.application, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            ViewModelLocationListener viewModelLocationListener = locationViewModel.locationListener;
            // onCleared sets both the listener and the manager to null, so a run after clearing
            // registers nothing.
            if (viewModelLocationListener != null) {
                try {
                    LocationManager locationManager = locationViewModel.locationManager;
                    if (locationManager != null) {
                        // The minimum interval is 30 ms and the minimum distance is 1000 m. With
                        // that distance, small moves never reach the listener.
                        locationManager.requestLocationUpdates("gps", 30L, 1000.0f, viewModelLocationListener);
                    }
                } catch (Exception e) {
                    // Any registration failure is logged and swallowed, so the coroutine still
                    // completes normally.
                    AppLogger.Companion.logError(e);
                }
            }
        } else {
            AppLogger.Companion.log("postNewLatLng from getLocationChange");
            // A null position skips the 20-meter filter in postNewLatLng and always replaces the
            // published value.
            locationViewModel.postNewLatLng(null);
        }
        return Unit.INSTANCE;
    }
}
