package app.checkout3;

import app.continuation.Resumer;
import coroutines.CoroutineUtils;
import app.functions.Callback2;
import app.intrinsics.SuspendMarker;
import app.lang.UnitValue;
import app.points3.CartListener;
import app.points3.PointsRedeemer;
import app.scope.TaskScope;
import app.suspend.SuspendTask;

import java.util.ArrayList;

/**
 * Loads the cart snapshot and points info into the {@link PointsRedeemer} and notifies its listeners.
 */
public final class PopulateSessionCoroutine extends SuspendTask implements Callback2 {
    public final CheckoutViewModel2 owner;

    public PopulateSessionCoroutine(CheckoutViewModel2 checkoutViewModel2, Resumer resumer) {
        super(2, resumer);
        this.owner = checkoutViewModel2;
    }

    @Override
    public final Resumer create(Object obj, Resumer resumer) {
        return new PopulateSessionCoroutine(owner, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PopulateSessionCoroutine coroutine = (PopulateSessionCoroutine) create((TaskScope) obj, (Resumer) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker result = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PointsRedeemer redeemer = (PointsRedeemer) PointsRedeemer.Companion.getOrCompute(this.owner.context);
        redeemer.cart = this.owner.repository.getCartSnapshot();
        redeemer.pointsInfo = this.owner.repository.getPointsInfo();

        for (CartListener listener : (ArrayList<CartListener>) redeemer.listeners) {
            listener.onChanged();
        }

        return UnitValue.INSTANCE;
    }
}
