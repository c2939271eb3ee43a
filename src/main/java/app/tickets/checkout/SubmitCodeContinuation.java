/*
 * Coroutine body that submits a code through StoreStatusHelper, using the checkout view model's
 * ticket repository. The view model and the code are fixed when the object is built. create copies
 * them onto a new completion and invoke runs that copy, so the value returned is whatever
 * submitCode returns.
 */
package app.tickets.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.account.StoreStatusHelper;

public final class SubmitCodeContinuation extends SuspendLambda implements Function2 {
    public final String code;
    public final TicketCheckoutViewModel viewModel;

    public SubmitCodeContinuation(TicketCheckoutViewModel viewModel, String code, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new SubmitCodeContinuation(this.viewModel, this.code, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubmitCodeContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The code is passed on as given, even when it is null or empty.
        return StoreStatusHelper.submitCode(this.viewModel.ticketRepository, this.code);
    }
}
