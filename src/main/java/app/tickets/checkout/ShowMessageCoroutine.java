package app.tickets.checkout;

import android.app.Application;

import app.account.StoreStatusHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.CoroutineUtils;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application app;
    public final String message;

    public ShowMessageCoroutine(Application application, String str, Continuation continuation) {
        this.app = application;
        this.message = str;
        super(2, continuation);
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
