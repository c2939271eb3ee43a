/*
 * Runs a suspendable block that reads the payment manager's checkout result. When the result's
 * confirmed flag equals TRUE, it posts a Success event wrapped in Event to the view model's state
 * LiveData. invoke builds a fresh copy through create and drives invokeSuspend once.
 */
package app.payment;

import app.checkout5.Success;
import app.checks.Checks;
import app.continuations.Resumable;
import app.functions.Invokable2;
import app.model.Event;
import app.points3.CheckoutResult;
import app.runtime.UnitValue;
import app.scopes.Scope;
import app.suspending.SuspendBlock;
import app.util.CoroutineUtils;

public final class ConfirmSuspendLambda extends SuspendBlock implements Invokable2 {
    public final PaymentViewModel viewModel;

    public ConfirmSuspendLambda(PaymentViewModel viewModel, Resumable continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Resumable create(Object o, Resumable continuation) {
        return new ConfirmSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConfirmSuspendLambda lambda = (ConfirmSuspendLambda) create((Scope) o, (Resumable) o1);
        UnitValue unit = UnitValue.INSTANCE;
        // The block's own return value is discarded, and invoke always hands back the unit
        // instance.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PaymentViewModel viewModel = this.viewModel;
        CheckoutResult checkoutResult = viewModel.paymentManager.fetchCheckoutResult();
        Boolean confirmed = Boolean.TRUE;
        // Only a confirmed value equal to Boolean.TRUE posts an event; any other value leaves the
        // state untouched.
        if (Checks.areEqual(checkoutResult.confirmed, confirmed)) {
            viewModel.stateLiveData.setValue(new Event(new Success(null)));
        }
        return UnitValue.INSTANCE;
    }
}
