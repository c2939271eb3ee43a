package app.sync;

import com.braronia.app.R;

import java.util.Collection;

import app.checkout5.CheckoutManager;
import app.event.Event2;
import app.points3.CheckoutResult;
import app.util2.AppUtils;

public final class SaveSelectedTimeJob extends r4.h_2 implements x4.p_2 {

    public final OrderingTimeViewModel viewModel;

    public SaveSelectedTimeJob(OrderingTimeViewModel orderingTimeViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new SaveSelectedTimeJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSelectedTimeJob saveSelectedTimeJob = (SaveSelectedTimeJob) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        saveSelectedTimeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CheckoutResult checkoutResult;
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        if (AppUtils.isNotEmpty((Collection<?>) orderingTimeViewModel.times.d())) {
            Event2 event2 = (Event2) orderingTimeViewModel.selectedTime.d();
            String str = event2 != null ? (String) event2.value : null;
            if (str == null || str.length() == 0) {
                checkoutResult = new CheckoutResult(Boolean.FALSE, null, orderingTimeViewModel.application.getString(R.string.error_invalid_time), 2);
                orderingTimeViewModel.submitResult.i(new Event2(checkoutResult));
                return l4.n_2.a;
            }
        }
        CheckoutManager checkoutManager = orderingTimeViewModel.repository;
        Event2 event22 = (Event2) orderingTimeViewModel.selectedDay.d();
        String str2 = event22 != null ? (String) event22.value : null;
        Event2 event23 = (Event2) orderingTimeViewModel.selectedTime.d();
        checkoutManager.setOpeningTimes(str2, event23 != null ? (String) event23.value : null);
        checkoutResult = new CheckoutResult(Boolean.TRUE, null, null);
        orderingTimeViewModel.submitResult.i(new Event2(checkoutResult));
        return l4.n_2.a;
    }
}
