/*
 * Coroutine body that, once started in a CoroutineScope, has the CheckoutManager publish changes
 * for order types, payment, cart and user, in that order, without suspending. create builds a
 * fresh copy bound to the same manager and a new continuation, and invoke runs that copy straight
 * away.
 */
package app.checkout5;

import app.state.CouponsKey;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ValidateAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutManager owner;

    public ValidateAddressCoroutine(CheckoutManager checkoutManager, Continuation continuation) {
        super(2, continuation);
        this.owner = checkoutManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateAddressCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ValidateAddressCoroutine validateAddressCoroutine = (ValidateAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion here, so invoke returns Unit whatever invokeSuspend
        // produced.
        validateAddressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any notification is sent.
        CoroutineUtils.throwOnFailure(obj);
        CouponsKey couponsKey = CheckoutManager.EMPTY_RANGE;
        CheckoutManager checkoutManager = this.owner;
        checkoutManager.notifyOrderTypesChanged();
        checkoutManager.notifyPaymentChanged();
        checkoutManager.notifyCartChanged();
        checkoutManager.notifyUserChanged();
        return Unit.INSTANCE;
    }
}
