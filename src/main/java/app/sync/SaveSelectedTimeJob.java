/*
 * Coroutine body that checks and stores the chosen day and time and reports the outcome as a
 * CheckoutResult event on submitResult. If the times list has entries but no time is selected, it
 * posts a failure with the invalid-time message and stores nothing. Otherwise it passes the
 * selectedDay and selectedTime contents to setOpeningTimes and posts success.
 */
package app.sync;

import com.braronia.app.R;

import java.util.Collection;

import app.checkout5.CheckoutManager;
import app.event.Event;
import app.points3.CheckoutResult;
import app.util2.AppUtils;

public final class SaveSelectedTimeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final OrderingTimeViewModel viewModel;

    public SaveSelectedTimeJob(OrderingTimeViewModel orderingTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveSelectedTimeJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSelectedTimeJob saveSelectedTimeJob = (SaveSelectedTimeJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveSelectedTimeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CheckoutResult checkoutResult;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        // The check runs only when times has entries. A null or empty list goes straight to saving
        // with whatever time is selected, which may be null.
        if (AppUtils.isNotNullOrEmpty((Collection<?>) orderingTimeViewModel.times.getValue())) {
            Event event2 = (Event) orderingTimeViewModel.selectedTime.getValue();
            String str = event2 != null ? (String) event2.content : null;
            // An empty string counts as no selection. OrderingTimeMapper kind 1 posts "" when the
            // day is cleared.
            if (str == null || str.length() == 0) {
                checkoutResult = new CheckoutResult(Boolean.FALSE, (Integer) null, orderingTimeViewModel.application.getString(R.string.error_invalid_time));
                orderingTimeViewModel.submitResult.setValue(new Event(checkoutResult));
                return kotlin.Unit.INSTANCE;
            }
        }
        CheckoutManager checkoutManager = orderingTimeViewModel.repository;
        Event event22 = (Event) orderingTimeViewModel.selectedDay.getValue();
        String str2 = event22 != null ? (String) event22.content : null;
        Event event23 = (Event) orderingTimeViewModel.selectedTime.getValue();
        // Null day or time contents are passed through as null.
        checkoutManager.setOpeningTimes(str2, event23 != null ? (String) event23.content : null);
        checkoutResult = new CheckoutResult(Boolean.TRUE, null, null);
        // Success is posted only after setOpeningTimes returns; if that call throws, nothing is
        // posted.
        orderingTimeViewModel.submitResult.setValue(new Event(checkoutResult));
        return kotlin.Unit.INSTANCE;
    }
}
