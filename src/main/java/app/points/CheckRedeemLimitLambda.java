/*
 * Runs the checks that come before a claim, as a coroutine body. It compares the view model's
 * lastClaimTime against limits held in statusLiveData and bonusLiveData, then compares the
 * session's points balance against the cart's minimum. The outcome is either an ErrorResult or a
 * Success on toastLiveData. Only the final branch calls recordClaim, so every failed check leaves
 * session state untouched. The body contains no suspension point, so one call to invokeSuspend
 * runs it to the end.
 */
package app.points;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Arrays;

import coroutines.CoroutineUtils;
import app.model.LoyaltyProgram;
import app.result.ErrorResult;
import app.result.Success;
import app.settings.MoneyUtils;

public final class CheckRedeemLimitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointsViewModel viewModel;

    public CheckRedeemLimitLambda(PointsViewModel pointsViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = pointsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each start gets a fresh instance bound to the same view model. The value argument is
        // ignored.
        return new CheckRedeemLimitLambda(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        // A fresh copy is created and run at once. invoke returns Unit whatever invokeSuspend
        // yields, which here is also Unit.
        CheckRedeemLimitLambda lambda = (CheckRedeemLimitLambda) create((CoroutineScope) coroutineScope, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before any view model state is
        // read.
        CoroutineUtils.throwOnFailure($result);
        PointsViewModel viewModel = this.viewModel;
        long claimTime = viewModel.lastClaimTime;
        Pair status = (Pair) viewModel.statusLiveData.d();
        // With no status pair, the limit falls back to lastClaimTime itself, so the test below
        // becomes claimTime < claimTime and passes. For example, lastClaimTime 5 against a pair
        // (8, text) fails, and against (3, text) it passes.
        long statusLimit = status != null ? ((Number) status.getFirst()).longValue() : viewModel.lastClaimTime;
        if (claimTime < statusLimit) {
            MutableLiveData toastLiveData = viewModel.toastLiveData;
            Pair currentStatus = (Pair) viewModel.statusLiveData.d();
            // The error text is the pair's second element, read again here, and may be null.
            String message = currentStatus != null ? (String) currentStatus.getSecond() : null;
            toastLiveData.setValue(new ErrorResult(message));
        } else {
            long lastClaimTime = viewModel.lastClaimTime;
            Pair bonus = (Pair) viewModel.bonusLiveData.d();
            long minAmount = 0L;
            // With no bonus pair the ceiling is 0, so any positive lastClaimTime fails here with a
            // null message. The test is strictly greater: lastClaimTime 10 against a pair (10,
            // text) passes.
            if (lastClaimTime > (bonus != null ? ((Number) bonus.getFirst()).longValue() : 0L)) {
                MutableLiveData toastLiveData = viewModel.toastLiveData;
                Pair currentBonus = (Pair) viewModel.bonusLiveData.d();
                String message = currentBonus != null ? (String) currentBonus.getSecond() : null;
                toastLiveData.setValue(new ErrorResult(message));
            } else {
                long points = viewModel.sessionManager.getPoints();
                LoyaltyProgram loyaltyProgram = viewModel.pointsCalculator.getCart();
                if (loyaltyProgram != null) {
                    Integer minAmountToUp = loyaltyProgram.getMinAmountToUp();
                    if (minAmountToUp != null) {
                        // minAmount stays 0 when there is no cart or the cart sets no minimum.
                        minAmount = minAmountToUp.intValue();
                    }
                }
                // The test is strictly greater: with minAmount 100, a balance of 100 is rejected
                // and 101 is recorded.
                if (points > minAmount) {
                    viewModel.sessionManager.recordClaim(viewModel.lastClaimTime);
                    viewModel.toastLiveData.i(new Success(null));
                } else {
                    MutableLiveData toastLiveData = viewModel.toastLiveData;
                    String string = viewModel.application.getString(2132017525);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                    // The resource string is filled with exactly two arguments: the minimum
                    // formatted as currency and the calculator's points label.
                    String message = String.format(string, Arrays.copyOf(new Object[]{MoneyUtils.formatCurrency(new Long(minAmount)), viewModel.pointsCalculator.getPointsLabel()}, 2));
                    toastLiveData.setValue(new ErrorResult(message));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
