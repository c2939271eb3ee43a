/*
 * A suspend lambda that returns the result of DateTimeHelper.isValidBirthday for the stored string
 * with the flag set to false. It never suspends. The incoming result first goes through
 * CoroutineUtils.checkFailure, and each start makes a fresh instance carrying the same string.
 */
package app.signin;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.purchases.DateTimeHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PhoneCheckEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The false flag is the only difference from PhoneCheckCoroutine, which passes true for
        // the same call.
        return DateTimeHelper.isValidBirthday(this.phone, false);
    }
}
