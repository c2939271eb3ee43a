/*
 * Turns an amount state into the two texts a points view model shows. The body reads a Success
 * whose data is a Pair of points and a money value. It puts a leading minus on both and posts a
 * Success of the two strings. It posts an ErrorResult when the state is not a Success or holds no
 * positive points. Each invoke runs the body on a fresh copy made by create.
 */
package app.tickets.checkout;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;
import text.LayoutInflaters;

import java.math.BigDecimal;

import app.settings.MoneyUtils;

public final class AmountUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result amountState;
    public final PointsViewModel viewModel;

    public AmountUpdateContinuation(Result amountState, PointsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.amountState = amountState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AmountUpdateContinuation(this.amountState, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AmountUpdateContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Result state = this.amountState;
        Result update;
        if (state instanceof Success) {
            Success success = (Success)state;
            Pair amounts = (Pair)success.data;
            long points;
            // A Success with null data counts as zero points, so it ends in an ErrorResult below.
            if (amounts != null) {
                points = ((Number)amounts.getFirst()).longValue();
            } else {
                points = 0L;
            }

            // Zero or negative points give an ErrorResult. Example: a Pair of 150 and 250 gives
            // the text of formatPoints(150) joined with "-", and the value text "= -" followed by
            // formatCurrency(250).
            if (points > 0L) {
                String pointsText = this.viewModel.pointsCalculator.formatPoints(points);
                pointsText = LayoutInflaters.concat("-", pointsText);
                BigDecimal hundred = MoneyUtils.HUNDRED;
                Pair latestAmounts = (Pair)success.data;
                String valueText = MoneyUtils.formatCurrency(latestAmounts != null ? (Long)latestAmounts.getSecond() : null);
                valueText = "= -".concat(valueText);
                update = new Success(new Pair(pointsText, valueText));
            } else {
                update = new ErrorResult(null);
            }
        } else {
            update = new ErrorResult(null);
        }

        // postValue hands the result over to the main thread, so this body can run on any
        // dispatcher.
        this.viewModel.getQrBitmapLive().postValue(update);
        return Unit.INSTANCE;
    }

    /** RedeemTicketAction's call: shows the points the calculator took off and their value. */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
