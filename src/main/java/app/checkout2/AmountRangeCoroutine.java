/*
 * Checks the cart subtotal against the minimum and maximum amounts in the checkout manager's order
 * config and returns either a Success or an ErrorResult whose message carries the formatted limit.
 * The body never suspends. invoke builds a fresh instance through create and runs it with Unit.
 * The minimum is checked first, so a cart below the minimum never reports the maximum.
 */
package app.checkout2;

import logging.AppLogger;
import app.model.CheckoutOption;
import app.settings.MoneyUtils;
import app.result.ErrorResult;
import app.result.Success;
import app.checkout5.CheckoutManager;

import java.util.Arrays;

public final class AmountRangeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    public AmountRangeCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AmountRangeCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AmountRangeCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        CheckoutManager checkoutManager = this.this$0.sessionStore;
        CheckoutOption checkoutOption = checkoutManager.orderConfig;
        // A missing config or a missing minimum reads as 0. A subtotal of 0 or more then always
        // passes this bound.
        long longValue = checkoutOption != null ? checkoutOption.getMinAmount() != null
                ? checkoutOption.getMinAmount().longValue() : 0L
                : 0L;
        CheckoutOption checkoutOption2 = checkoutManager.orderConfig;
        // A missing maximum also reads as 0, which the check below treats as having no upper
        // limit.
        long longValue2 = checkoutOption2 != null ? checkoutOption2.getMaxAmount() != null
                ? checkoutOption2.getMaxAmount().longValue() : 0L
                : 0L;
        long total = checkoutManager.cart.calculateSubtotal();
        AppLogger.instance.log(
                "minAmount " + longValue + " maxAmount " + longValue2);
        // With minimum 500 and subtotal 300, this branch returns the error with 500 formatted into
        // the message.
        if (longValue > total) {
            String string = checkoutManager.context.getString(2132017526);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return new ErrorResult(String.format(string, Arrays.copyOf(new Object[]{MoneyUtils.formatCurrency(new Long(longValue))}, 1)));
        }
        // Success when the maximum is below 1 (no limit) or not exceeded. With maximum 2000, a
        // subtotal of 2000 passes and 2500 falls through to the error below.
        if (1 > longValue2 || longValue2 >= total) {
            return new Success(null);
        }
        String string2 = checkoutManager.context.getString(2132017519);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new ErrorResult(String.format(string2, Arrays.copyOf(new Object[]{MoneyUtils.formatCurrency(new Long(longValue2))}, 1)));
    }
}
