/*
 * A suspend lambda that, once started, returns the result of DateTimeHelper.isValidBirthday for
 * the stored string with the flag set to true. It never suspends. invokeSuspend first hands the
 * incoming result to CoroutineUtils.checkFailure and then returns at once.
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

public final class PhoneCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phone;

    public PhoneCheckCoroutine(String phone, Continuation continuation) {
        super(2, continuation);
        this.phone = phone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying over the same
        // string.
        return new PhoneCheckCoroutine(this.phone, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds that fresh instance and runs its body at once with Unit as the input.
        return ((PhoneCheckCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkFailure(obj);
        return DateTimeHelper.isValidBirthday(this.phone, true);
    }
}
