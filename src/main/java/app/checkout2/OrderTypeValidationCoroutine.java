package app.checkout2;

import logging.AppLogger;
import app.model.OrderType;
import app.result.ErrorResult;
import app.result.Success;
import app.checkout5.CheckoutManager;
import app.util2.AppUtils;

import java.util.ArrayList;

/**
 * Passes unless the checkout manager lists order types and none of them is available. It filters
 * the available types, logs how many there are, and returns Success or an ErrorResult with a
 * message string from the manager's context. The body never suspends. invoke creates a fresh
 * instance and runs it with Unit.
 */
public final class OrderTypeValidationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    public OrderTypeValidationCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrderTypeValidationCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderTypeValidationCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        CheckoutManager checkoutManager = this.this$0.sessionStore;
        ArrayList<OrderType> arrayList = checkoutManager.getAvailableOrderTypes();
        ArrayList<OrderType> arrayList2;
        // The filtered list stays null when the source list is null, so the log below then prints
        // "OrderTypes size null ".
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
        // A null or empty source list passes, as does any list with at least one available type.
        // Three types with none available fail; one available out of three passes.
        return (arrayList == null || arrayList.isEmpty() || AppUtils.isNotNullOrEmpty(arrayList2))
                ? new Success(null)
                : new ErrorResult(
                checkoutManager.context.getString(2132017545));
    }
}
