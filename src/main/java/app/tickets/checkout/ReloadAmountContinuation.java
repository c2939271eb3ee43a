/*
 * Coroutine body that asks the points view model's repository to reload the amount. It returns
 * whatever that call returns as the coroutine's result. invoke builds a fresh copy through create
 * for each run, so the same instance can be launched again.
 */
package app.tickets.checkout;

import app.points2.PointsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadAmountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointsViewModel viewModel;

    public ReloadAmountContinuation(PointsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReloadAmountContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReloadAmountContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The reload is a plain call, so the body has no suspension point of its own.
        return this.viewModel.pointsRepository.reloadAmount();
    }
}
