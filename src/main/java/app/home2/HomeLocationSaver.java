/*
 * Coroutine body that sets the hide_home_location preference to true through an editor from
 * StoreStatusHelper. create gives each run a fresh instance bound to the new continuation, and
 * invokeSuspend finishes in one step without suspending.
 */
package app.home2;

import android.content.SharedPreferences;

import app.account.StoreStatusHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeLocationSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomeLocationSaver(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeLocationSaver(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeLocationSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The editor is obtained for the view model's application; a null editor skips the write
        // without any error.
        SharedPreferences.Editor editor = StoreStatusHelper.getEditor(this.viewModel.application);
        if (editor != null) {
            // Only ever writes true. apply persists asynchronously, so this returns before the
            // write reaches storage.
            SharedPreferences.Editor putBoolean = editor.putBoolean("hide_home_location", true);
            if (putBoolean != null) {
                putBoolean.apply();
            }
        }
        return Unit.INSTANCE;
    }
}
