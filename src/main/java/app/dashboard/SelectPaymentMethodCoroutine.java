package app.dashboard;

import app.checkout5.Success;
import app.event.Event;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

/**
 * The summary's confirm (SummaryClickListener kind 0; missing): with no payment method chosen, the pay-method step
 * (SummaryObserver kind 5, {@code Success(null)}); else the order may go (PostSuccessResultCoroutine, kind 4, which asks
 * the checkout to post it).
 */
public final class SelectPaymentMethodCoroutine implements Function2<Object, Object, Object> {
    public final TipViewModel viewModel;

    public SelectPaymentMethodCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        this.viewModel = tipViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (viewModel.preference.selectedPayment == null) {
            viewModel.dialogResult.setValue(new Event<>(new Success(null)));
        } else {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PostSuccessResultCoroutine(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
