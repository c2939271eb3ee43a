/*
 * Coroutine body that turns a points Result into display text and posts it to the checkout view
 * model's cardsLive. A Success whose data is a Pair with a positive first value yields a Success
 * holding two strings: the points formatted by pointsManager with a leading minus, and the
 * currency amount from the second value prefixed with "= -". Every other case posts an ErrorResult
 * with a null message: a null pair, zero or negative points, or a non-Success result. invoke runs
 * a fresh copy built by create and returns Unit.
 */
package app.account.sync;

import app.settings.MoneyUtils;
import java.math.BigDecimal;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;

public final class EmitDiscountStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Result result;
    public final CheckoutViewModel viewModel;

    public EmitDiscountStateContinuation(Result result, CheckoutViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitDiscountStateContinuation(result, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitDiscountStateContinuation continuation = (EmitDiscountStateContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        Result result = this.result;
        boolean z = result instanceof Success;
        CheckoutViewModel viewModel = this.viewModel;
        Long l = null;
        Result state;
        if (z) {
            Success success = (Success) result;
            kotlin.Pair pair = (kotlin.Pair) success.data;
            // A null pair counts as zero points and so falls to the error branch; for example, a
            // pair of (150, 300) gives 150 and goes on to build the two strings.
            long longValue = pair != null ? ((Number) pair.getFirst()).longValue() : 0L;
            if (longValue > 0) {
                String points = text.LayoutInflaters.concat("-", viewModel.pointsManager.formatPoints(longValue));
                BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                kotlin.Pair pair2 = (kotlin.Pair) success.data;
                // The second element is read as a Long and formatted as currency; both strings
                // carry a minus sign so the view shows them as deductions.
                String amount = "= -".concat(MoneyUtils.formatCurrency(pair2 != null ? (Long) pair2.getSecond() : l));
                state = new Success(new kotlin.Pair(points, amount));
            } else {
                state = new ErrorResult(null);
            }
        } else {
            state = new ErrorResult(null);
        }
        // Exactly one state is set per run, and it replaces any earlier value in cardsLive.
        viewModel.cardsLive.setValue(state);
        return kotlin.Unit.INSTANCE;
    }
}
