/*
 * Coroutine body that turns one Android Location fix into a LatLng and passes it to
 * LocationViewModel.postNewLatLng. That method's distance filter decides whether observers see the
 * fix. invoke builds a fresh instance and runs invokeSuspend once, and that call completes without
 * suspending.
 */
package app.location.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;

public final class PostLatLngTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location location;
    public final LocationViewModel viewModel;

    public PostLatLngTask(Location location, LocationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.location = location;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostLatLngTask(location, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PostLatLngTask task = (PostLatLngTask) create(obj, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Only latitude and longitude are kept. Accuracy, altitude and time are dropped.
        LatLng latLng = new LatLng(this.location.getLatitude(), this.location.getLongitude());
        AppLogger.Companion.log("postNewLatLng from onLocationChanged");
        // postNewLatLng calls LiveData.setValue, which only accepts calls on the main thread. This
        // body therefore has to run on a main-thread dispatcher.
        this.viewModel.postNewLatLng(latLng);
        return Unit.INSTANCE;
    }
}
