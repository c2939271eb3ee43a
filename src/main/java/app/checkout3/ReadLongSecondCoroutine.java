package app.checkout3;

import app.continuation.Resumer;
import coroutines.CoroutineUtils;
import app.functions.Callback2;
import app.intrinsics.SuspendMarker;
import app.lang.UnitValue;
import app.scope.TaskScope;
import app.suspend.SuspendTask;

/**
 * Reads the spent points count.
 */
public final class ReadLongSecondCoroutine extends SuspendTask implements Callback2 {
    public final CheckoutSession source;

    public ReadLongSecondCoroutine(CheckoutSession checkoutSession, Resumer resumer) {
        super(2, resumer);
        this.source = checkoutSession;
    }

    @Override
    public final Resumer create(Object obj, Resumer resumer) {
        return new ReadLongSecondCoroutine(source, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLongSecondCoroutine) create((TaskScope) obj, (Resumer) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker result = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        long count = this.source.points.getSpentPoints();
        Long boxed = count;
        return boxed;
    }
}
