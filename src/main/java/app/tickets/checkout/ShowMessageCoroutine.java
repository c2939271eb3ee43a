package app.tickets.checkout;

import android.app.Application;

import app.account.StoreStatusHelper;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import results.CoroutineUtils;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2 {
    public final Application app;
    public final String message;

    public ShowMessageCoroutine(Application application, String str, Continuation continuation) {
        super(2, continuation);
        this.app = application;
        this.message = str;
    }

    /** As FirstInstallFlow makes it: the application and the customer's uuid, run in place by {@link #invoke()}. */
    public ShowMessageCoroutine(Application application, String str) {
        this(application, str, null);
    }

    /** Runs the body in the caller's coroutine (FirstInstallFlow calls it inside its withContext). */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageCoroutine(this.app, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        StoreStatusHelper.showStatus(this.app, this.message);
        return Unit.INSTANCE;
    }
}
