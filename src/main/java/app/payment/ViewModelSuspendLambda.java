package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineUtils;

public final class ViewModelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public ViewModelSuspendLambda(PaymentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ViewModelSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ViewModelSuspendLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return this.viewModel.paymentManager.loadPaymentMethods();
    }
}
