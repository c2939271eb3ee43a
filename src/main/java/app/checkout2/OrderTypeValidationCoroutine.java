package app.checkout2;

import logging.AppLogger;
import app.model.OrderType;
import result.ErrorResult;
import result.Success;
import app.checkout5.CheckoutManager;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class OrderTypeValidationCoroutine extends r4.h_2 implements x4.p_2 {
    public final MainViewModel this$0;

    public OrderTypeValidationCoroutine(MainViewModel mainViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new OrderTypeValidationCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderTypeValidationCoroutine) create(obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSuspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        CheckoutManager checkoutManager = this.this$0.sessionStore;
        ArrayList<OrderType> arrayList = checkoutManager.getAvailableOrderTypes();
        ArrayList<OrderType> arrayList2;
        if (arrayList != null) {
            arrayList2 = new ArrayList<>();
            for (OrderType next : arrayList) {
                if (next.getAvailable()) {
                    arrayList2.add(next);
                }
            }
        } else {
            arrayList2 = null;
        }
        StringBuilder sb = new StringBuilder("OrderTypes size ");
        sb.append(arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null);
        sb.append(" ");
        AppLogger.instance.log(sb.toString());
        return (arrayList == null || arrayList.isEmpty() || AppUtils.isNotEmpty(arrayList2))
                ? new Success(null)
                : new ErrorResult(
                checkoutManager.context.getString(2132017545));
    }
}
