/*
 * Coroutine body that publishes a captured pair to the checkout view model's phoneStateLive,
 * wrapped in Resource.success. The pair is fixed at construction and copied by create into each
 * new instance; invoke runs that instance and returns Unit.
 */
package app.account.sync;

import app.resource.Resource;

public final class EmitPaymentStatusContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;
    /**
     * StepOneClickListener reads this pair back from phoneStateLive and takes its second element
     * as an Address to decide whether the address screen opens in new-address mode.
     */
    public final kotlin.Pair paymentStatus;

    public EmitPaymentStatusContinuation(CheckoutViewModel viewModel, kotlin.Pair paymentStatus, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.paymentStatus = paymentStatus;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitPaymentStatusContinuation(viewModel, paymentStatus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitPaymentStatusContinuation continuation = (EmitPaymentStatusContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // There is no error or loading path here; every run replaces the previous value with a
        // success Resource.
        viewModel.phoneStateLive.setValue(Resource.success(paymentStatus));
        return kotlin.Unit.INSTANCE;
    }
}
