/*
 * Coroutine body that runs straight through without suspending. It gets the points redeemer for
 * the owner's context, then copies the owner repository's global settings and purchase menu into
 * it. After that it calls onChanged on each registered listener. invoke builds a fresh copy for
 * each call and returns Unit no matter what the body returns.
 */
package app.checkout3;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.points3.CartListener;
import app.points3.PointsRedeemer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

/**
 * Loads the cart snapshot and points info into the {@link PointsRedeemer} and notifies its listeners.
 */
public final class PopulateSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel2 owner;

    public PopulateSessionCoroutine(CheckoutViewModel2 checkoutViewModel2, Continuation resumer) {
        super(2, resumer);
        this.owner = checkoutViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumer) {
        // Each call gets its own instance, so no state is carried between runs.
        return new PopulateSessionCoroutine(owner, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PopulateSessionCoroutine coroutine = (PopulateSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PointsRedeemer redeemer = (PointsRedeemer) PointsRedeemer.Companion.getOrCompute(this.owner.getContext());
        redeemer.setCart(this.owner.repository.getGlobalSettings());
        redeemer.setPointsInfo(this.owner.repository.getPurchaseMenu());

        // Listeners are notified only after both setters have run, so they read the cart and the
        // points info together.
        for (CartListener listener : (ArrayList<CartListener>) redeemer.listeners) {
            listener.onChanged();
        }

        return Unit.INSTANCE;
    }
}
