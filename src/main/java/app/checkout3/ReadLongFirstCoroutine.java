package app.checkout3;

import app.continuation.Resumer;
import coroutines.CoroutineUtils;
import app.functions.Callback2;
import app.intrinsics.SuspendMarker;
import app.lang.UnitValue;
import app.scope.TaskScope;
import app.suspend.SuspendTask;

/**
 * Reads the earned points count.
 */
public final class ReadLongFirstCoroutine extends SuspendTask implements Callback2 {

    public final CheckoutSession source;

    public ReadLongFirstCoroutine(CheckoutSession checkoutSession, Resumer resumer) {
        super(2, resumer);
        this.source = checkoutSession;
    }

    @Override
    public final Resumer create(Object obj, Resumer resumer) {
        return new ReadLongFirstCoroutine(source, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLongFirstCoroutine) create((TaskScope) obj, (Resumer) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker result = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        long points = this.source.points.getEarnedPoints();
        Long boxed = points;
        return boxed;
    }
}
