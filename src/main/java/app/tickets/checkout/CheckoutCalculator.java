/*
 * Works out how many points to redeem against a subtotal and what they are worth, capping them so
 * their value does not pass the subtotal. calculateTotal and submitPayment both go through
 * applyPoints, which reads and rewrites the shared usePoints field, so each call can change the
 * points the next call sees. submitPayment then sends one Success to the listeners in list order.
 */
package app.tickets.checkout;

import android.content.Context;

import checks.Checks;
import config.Config;
import kotlin.Pair;
import logging.AppLogger;
import app.points3.PointsRedeemer;
import app.result.Success;
import text.Texts;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class CheckoutCalculator {
    public static final Config defaultConfig = new Config(7, 0);
    public Context context;
    public ArrayList listeners;
    /**
     * Count of points asked for; after applyPoints it is either null or a count
     * AppUtils.isPositive accepts.
     */
    public Long usePoints;

    /**
     * Subtracts the points value from the subtotal and floors the result at zero. For example, a
     * subtotal of 1000 with points worth 300 gives 700. As a side effect, applyPoints rewrites
     * usePoints.
     */
    public final long calculateTotal(long subtotal) {
        long pointsValue = applyPoints(subtotal);
        AppLogger logger = AppLogger.logger;
        logger.debug("subtotalWithoutPts " + subtotal + " usePointsValue " + pointsValue);
        long total = subtotal - pointsValue;
        logger.debug(Texts.join("calculated total ", total));
        return total < 0L ? 0L : total;
    }

    /**
     * Returns the value of the points to use, not a count. If the value of usePoints fits within
     * the subtotal, the count stays as it is; otherwise the count is recomputed from the subtotal
     * with calculateBonusPoints and then revalued.
     */
    public final long applyPoints(long subtotal) {
        PointsRedeemer pointsRedeemer = (PointsRedeemer) PointsRedeemer.Companion.getInstance(this.context);
        Long l = this.usePoints;
        long points = 0L;
        long currentRate = pointsRedeemer.calculatePointsValue(l != null ? l.longValue() : 0L, subtotal);
        if (subtotal >= currentRate) {
            if (AppUtils.isPositive(this.usePoints)) {
                Long l2 = this.usePoints;
                Checks.checkNotNull(l2);
                points = l2.longValue();
            }
        } else {
            // Points cover more than the subtotal: redeem only as many as the subtotal needs.
            long overPtsValue = currentRate - subtotal;
            // Works out to the subtotal itself: with points worth 1500 on a subtotal of 1000,
            // overPtsValue is 500 and newAmount is 1000.
            long newAmount = currentRate - overPtsValue;
            AppLogger.logger.debug(Texts.join("overPtsValue ", overPtsValue));
            AppLogger.logger.debug("newAmount " + newAmount);
            points = pointsRedeemer.calculateBonusPoints(newAmount);
            currentRate = pointsRedeemer.calculatePointsValue(points, subtotal);
            AppLogger.logger.debug("points " + points + " finalAmount " + currentRate);
        }
        // Counts that isPositive rejects are stored as null, so callers read them as no points.
        this.usePoints = AppUtils.isPositive(points) ? Long.valueOf(points) : null;
        AppLogger.logger.debug("usePoints " + this.usePoints + " finalAmount " + currentRate);
        return currentRate;
    }

    /**
     * The second Pair element is the points value returned by applyPoints, not the subtotal less
     * points. The first is the count left after capping, or 0 when none is left.
     */
    public final void submitPayment(long subtotal, long points) {
        this.usePoints = Long.valueOf(points);
        long total = applyPoints(subtotal);
        Long current = this.usePoints;
        Success success = new Success(new Pair(current != null ? current.longValue() : 0L, total));
        // A listener that throws is logged and stops delivery to the listeners after it, because
        // the whole loop sits inside the try.
        try {
            for (TicketResultListener listener : (ArrayList<TicketResultListener>) this.listeners) {
                listener.onResult(success);
            }
        } catch (Exception e) {
            AppLogger.logger.error(e);
        }
    }
}
