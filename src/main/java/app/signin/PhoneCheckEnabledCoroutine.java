package app.signin;

import H4.CoroutineScope;
import app.continuation.Continuation;
import coroutines.CoroutineUtils;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.purchases.DateTimeHelper;
import app.suspend.SuspendLambda;

public final class PhoneCheckEnabledCoroutine extends SuspendLambda implements Function2 {
    public final String phone;

    public PhoneCheckEnabledCoroutine(String phone, Continuation continuation) {
        super(2, continuation);
        this.phone = phone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneCheckEnabledCoroutine(this.phone, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PhoneCheckEnabledCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkFailure(obj);
        return DateTimeHelper.isValidBirthday(this.phone, false);
    }
}
