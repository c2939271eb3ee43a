/*
 * A suspend lambda with the same check as PhoneNumberMatchCoroutine: it tells whether the stored
 * string fully matches Android's Patterns.PHONE expression. It never suspends. Each start copies
 * the string into a new instance, and the incoming result goes through CoroutineUtils.checkFailure
 * before the match runs.
 */
package app.signin;

import android.util.Patterns;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PhoneNumberValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phone;

    public PhoneNumberValidationCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.phone = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneNumberValidationCoroutine(this.phone, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PhoneNumberValidationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkFailure(obj);
        CharSequence phone = this.phone;
        // The result is a boxed Boolean. For example, "+1 555 123 4567" matches, while "" returns
        // false before any match is tried.
        return phone != null && phone.length() != 0 ? Patterns.PHONE.matcher(phone).matches() : false;
    }
}
