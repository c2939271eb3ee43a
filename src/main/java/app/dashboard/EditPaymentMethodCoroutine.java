/*
 * A coroutine block that, whenever it is invoked, posts Success(null) wrapped in a one-shot Event
 * on the view model's dialogResult.
 */
package app.dashboard;

import app.checkout5.Success;
import app.event.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The summary's payment row (SummaryClickListener kind 1; missing): to the pay-method step (SummaryObserver kind 5). */
public final class EditPaymentMethodCoroutine implements Function2<Object, Object, Object> {
    public final TipViewModel viewModel;

    /**
     * The continuation is not kept, and invoke ignores both of its arguments.
     */
    public EditPaymentMethodCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        this.viewModel = tipViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.dialogResult.setValue(new Event<>(new Success(null)));
        return Unit.INSTANCE;
    }
}
