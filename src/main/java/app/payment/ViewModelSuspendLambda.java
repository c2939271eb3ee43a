/*
 * Suspendable block that asks the view model's payment manager to load payment methods and returns
 * what that call returns. invoke creates a fresh instance bound to the given continuation and runs
 * it at once.
 */
package app.payment;

import app.continuations.Resumable;
import app.functions.Invokable2;
import app.runtime.UnitValue;
import app.scopes.Scope;
import app.suspending.SuspendBlock;
import app.util.CoroutineUtils;

public final class ViewModelSuspendLambda extends SuspendBlock implements Invokable2 {
    public final PaymentViewModel viewModel;

    public ViewModelSuspendLambda(PaymentViewModel viewModel, Resumable continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Resumable create(Object o, Resumable continuation) {
        return new ViewModelSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unlike ConfirmSuspendLambda, invoke passes the block's own result back to the caller
        // instead of replacing it with the unit instance.
        return ((ViewModelSuspendLambda) create((Scope) o, (Resumable) o1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return this.viewModel.paymentManager.loadPaymentMethods();
    }
}
