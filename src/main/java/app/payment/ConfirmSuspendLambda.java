package app.payment;

import app.checkout5.Success;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.event.Event;
import app.points3.CheckoutResult;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineUtils;

public final class ConfirmSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public ConfirmSuspendLambda(PaymentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ConfirmSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConfirmSuspendLambda lambda = (ConfirmSuspendLambda) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PaymentViewModel viewModel = this.viewModel;
        CheckoutResult checkoutResult = viewModel.paymentManager.fetchCheckoutResult();
        Boolean confirmed = Boolean.TRUE;
        if (Intrinsics.areEqual(checkoutResult.confirmed, confirmed)) {
            viewModel.stateLiveData.setValue(new Event(new Success(null)));
        }
        return Unit.INSTANCE;
    }
}
