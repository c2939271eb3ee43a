package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** After the pay-method step's phone check (SummaryObserver kind 6; missing): the summary's amounts again. */
public final class RefreshCoroutine implements Function2<Object, Object, Object> {
    public final TipViewModel viewModel;

    public RefreshCoroutine(TipViewModel tipViewModel, Continuation continuation) {
        this.viewModel = tipViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.refreshSummary();
        return Unit.INSTANCE;
    }
}
