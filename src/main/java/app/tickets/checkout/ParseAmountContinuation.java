/*
 * Parses the points the user typed and prices them with the view model's points calculator against
 * its total points. It then stores the points and posts an info message of "= " followed by the
 * formatted value. Any failure is logged and leaves both the stored points and the message as they
 * were.
 */
package app.tickets.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.math.BigDecimal;

import app.points3.PointsRedeemer;
import app.settings.MoneyUtils;
import logging.AppLogger;

public final class ParseAmountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String amountText;
    public final PointsViewModel viewModel;

    public ParseAmountContinuation(String amountText, PointsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.amountText = amountText;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ParseAmountContinuation(this.amountText, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ParseAmountContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String amountText = this.amountText;
        PointsViewModel viewModel = this.viewModel;

        try {
            long points;
            // Null or empty text counts as 0 points. Text such as "-5" parses to a negative count,
            // while "12a" or a number beyond the long range throws and is logged below.
            if (amountText != null && amountText.length() != 0) {
                points = Long.parseLong(amountText);
            } else {
                points = 0L;
            }

            PointsRedeemer calculator = viewModel.pointsCalculator;
            long totalPoints = viewModel.totalPoints;
            BigDecimal hundred = MoneyUtils.HUNDRED;
            String valueText = MoneyUtils.formatCurrency(calculator.calculatePointsValue(points, totalPoints));
            // Stored only after the value is computed, so a throwing calculation never changes the
            // selection.
            viewModel.selectedPoints = points;
            viewModel.infoMessageLive.postValue("= ".concat(valueText));
        } catch (Exception e) {
            AppLogger.INSTANCE.log(e);
        }

        return Unit.INSTANCE;
    }
}
