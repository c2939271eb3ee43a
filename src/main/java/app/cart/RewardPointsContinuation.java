/*
 * Turns a reward points Result into the value shown for rewards and sets it on the HomeViewModel's
 * rewardsState. A Success carrying a pair of points and money amount becomes a Success holding a
 * pair of display strings. Anything else becomes ErrorResult(null).
 */
package app.cart;

import coroutines.CoroutineUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.settings.MoneyUtils;

import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;

import text.LayoutInflaters;

public final class RewardPointsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $result;
    public final HomeViewModel this$0;

    public RewardPointsContinuation(Result result, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardPointsContinuation(this.$result, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RewardPointsContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Result result = this.$result;
        Result errorResult;
        if (result instanceof Success) {
            Pair pair = (Pair) ((Success) result).data;
            // Missing data counts as 0 points, so it is handled like any non-positive count and
            // ends as an error.
            long jLongValue = pair != null ? ((Number) pair.getFirst()).longValue() : 0L;
            if (jLongValue > 0L) {
                // For a pair (150, 500) the points text is "-" joined through
                // LayoutInflaters.concat with formatPoints(150), and the amount text is "= -" plus
                // formatCurrency(500).
                String points = LayoutInflaters.concat("-", this.this$0.rewardsManager.formatPoints(jLongValue));
                Pair amountPair = (Pair) ((Success) result).data;
                // A pair whose second value is null sends null to formatCurrency.
                String amount = "= -".concat(MoneyUtils.formatCurrency(amountPair != null ? (Long) amountPair.getSecond() : null));
                errorResult = new Success(new Pair(points, amount));
            } else {
                errorResult = new ErrorResult(null);
            }
        } else {
            errorResult = new ErrorResult(null);
        }
        this.this$0.rewardsState.setValue(errorResult);
        return Unit.INSTANCE;
    }
}
