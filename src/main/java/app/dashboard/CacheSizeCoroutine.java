/*
 * Suspend lambda for a TipViewModel that, when run, returns the subtotal of the cart held in the
 * owner's preference store as a Long. create builds a fresh copy bound to the given continuation,
 * and invoke creates one and runs it at once with Unit. invokeSuspend has no suspension point, so
 * it returns the value itself rather than a suspended marker.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TipViewModel owner;

    public CacheSizeCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = tipViewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new CacheSizeCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object result) {
        return ((CacheSizeCoroutine) create((CoroutineScope) value, (Continuation) result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value is a failure, before the cart is touched.
        CoroutineUtils.throwOnFailure(result);
        return new Long(this.owner.preference.getCart().calculateSubtotal());
    }
}
