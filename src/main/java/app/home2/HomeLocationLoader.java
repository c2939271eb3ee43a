/*
 * Coroutine body that reads the hide_home_location flag from the app's shared preferences and
 * publishes it into the view model's hideLocation LiveData. create and invoke follow the Kotlin
 * suspend-lambda protocol: each run gets a fresh instance bound to the new continuation, and
 * invokeSuspend does all the work in one step without suspending.
 */
package app.home2;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeLocationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Application app;

    public HomeLocationLoader(HomeViewModel viewModel, Application app, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeLocationLoader(this.viewModel, this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeLocationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before doing any work.
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.MutableLiveData x2 = this.viewModel.hideLocation;
        Application application = this.app;
        SharedPreferences sharedPreferences = application == null ? null : application.getSharedPreferences("secret_shared_prefs", 0);
        // A null application or missing preferences fall back to false, so the location stays
        // shown; setValue has to run on the main thread.
        x2.setValue(sharedPreferences != null ? sharedPreferences.getBoolean("hide_home_location", false) : false);
        return Unit.INSTANCE;
    }
}
