/*
 * Computes loyalty point figures from two settings objects: cart, a LoyaltyProgram with rates,
 * caps and a label, and pointsInfo, a PointsRule with earn rules and eligibility.
 * buildPointsDisplay decides how many points an order earns and what text goes with it.
 * calculatePointsValue turns a point count into an amount, and calculatePointsToUse uses that
 * amount to limit redeemed points to a share of the subtotal. context and listeners are lateinit
 * and must be assigned before the methods that read them run. isEnabled fills cart on demand from
 * StoreRepository.
 */
package app.points3

import com.braronia.app.R

import android.content.Context
import logging.AppLogger
import app.model.LoyaltyProgram
import app.model.PointsRule
import app.model.RedemptionType
import app.state.CouponsKey
import app.util2.isNonEmpty
import app.util2.isPositive
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PointsRedeemer {

    /**
     * Must be assigned before addListener or removeListener runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listeners: ArrayList<CartListener>

    /**
     * While cart is null, the methods fall back: the label comes from a string resource, the cover
     * percent is 100 and the rate is 0.
     */
    var cart: LoyaltyProgram? = null
    lateinit var context : Context
    var pointsInfo: PointsRule? = null

    companion object {
        private val holder = CouponsKey(6, 0)

        /**
         * The result is cast, so it throws ClassCastException if the holder returns anything that
         * is not a PointsRedeemer.
         */
        fun getInstance(context: Context) = holder.getInstance(context) as PointsRedeemer

        fun getOrCompute(context: Context) = holder.getOrCompute(context) as PointsRedeemer
    }

    fun addListener(listener: CartListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun buildPointsDisplay(
        pointsEnabled: Boolean,
        earn: Boolean,
        subtotal: Long,
    ): Triple<Int, Boolean, String?> {

        val isEligible = isPointsEligible()

        // An order that is not eligible earns 0 points and shows no text.
        if (!isEligible) {
            return Triple(
                0,
                pointsEnabled,
                null,
            )
        }

        if (cart != null) {
            // Earning is blocked only when earn is requested and the program does not earn on all
            // orders. The reason string takes the label twice.
            val canEarn = cart!!.isEarnOnAllOrders || !earn
            if (!canEarn) {
                val reason = context.getString(R.string.str_cart_points_reacll_reason)

                return Triple(
                    0,
                    pointsEnabled,
                    String.format(
                        reason,
                        getPointsLabel(),
                        getPointsLabel()
                    ),
                )
            }
        }
        // A positive fixed point amount takes precedence over the per-amount rate.
        if (pointsInfo?.purchaseFixedPoints.isPositive()) {
            return Triple(
                pointsInfo?.purchaseFixedPoints!!,
                pointsEnabled,
                getPointsLabel(),
            )
        } else if (pointsInfo?.purchaseUsdValue.isPositive()) {
            val subtotalBd =
                BigDecimal(subtotal)
            val purchaseUsd =
                BigDecimal(pointsInfo?.purchaseUsdValue!!)
            // expectedPoints = subtotal × purchaseUsdValue / 100, rounded half up. For example,
            // 2500 × 3 / 100 gives 75.00, which becomes 75.
            val expectedPoints =
                subtotalBd.multiply(
                    purchaseUsd
                )
                    .divide(
                        BigDecimal(100),
                        2,
                        RoundingMode.HALF_UP
                    ).toDouble().roundToInt()

            val maxPointsPerOrder =
                cart?.maxPointsPerOrder ?: 0

            // The cap applies only when it is positive and below the computed points. For example,
            // with a max of 50 and an expected 75, the result is 50 with the max message.
            if (maxPointsPerOrder.isPositive() && maxPointsPerOrder < expectedPoints) {
                val msg = String.format(
                    context.getString(R.string.str_cart_points_awarded_max),
                    getPointsLabel(),
                    maxPointsPerOrder
                )

                return Triple(
                    maxPointsPerOrder,
                    pointsEnabled,
                    msg,
                )
            } else {
                return Triple(
                    expectedPoints,
                    pointsEnabled,
                    getPointsLabel(),
                )
            }
        } else {
            // When neither a fixed amount nor a rate is positive, the order earns 0 points and
            // shows the default award text.
            return Triple(
                0,
                pointsEnabled,
                String.format(
                    String.format(
                        context.getString(R.string.str_cart_points_award_default),
                        getPointsLabel()
                    )
                ),
            )
        }
    }

    fun calculatePointsToUse(
        subtotal: Long,
        points: Long
    ): Long {
        // Both operands have scale 0, so the division rounds to a whole number half up. For
        // example, 50% of 1999 is 99950 / 100 = 999.5, which becomes 1000.
        val percent = cart?.percentToCover ?: 100
        val subToCover =
            percent
                .toBigDecimal()
                .multiply(
                    BigDecimal(subtotal)
                )
                .divide(
                    BigDecimal(100),
                    RoundingMode.HALF_UP
                )
                .toDouble().roundToLong()
        AppLogger.info("subtotal $subtotal subToCover $subToCover percent $percent")
        val pointsValue =
            calculatePointsValue(
                points,
                null
            )
        AppLogger.info("points amount $pointsValue")

        // When the points are worth more than the covered part, the point count is scaled down in
        // proportion, rounding up. For example, 1000 × 500 / 2000 gives 250. The zero check
        // prevents division by zero.
        if (subToCover < pointsValue && pointsValue != 0L) {
            val maxPtsToUse =
                BigDecimal(subToCover)
                    .multiply(BigDecimal( points))
                    .divide(
                        BigDecimal(pointsValue),
                        RoundingMode.UP
                    )
                    .toDouble().roundToLong()
            AppLogger.info("maxPtsToUse $maxPtsToUse")
            return maxPtsToUse
        }

        return points
    }

    fun calculatePointsValue(
        points: Long,
        maxAmount: Long?,
    ): Long {

        // A missing cart or a non-positive nbPoints falls back to a divisor of 1, which avoids
        // division by zero.
        val nbPointsRedeem =
            if (cart != null && cart!!.nbPoints > 0) cart?.nbPoints!! else 1

        // value = perXUsd × points / nbPoints, rounded half up to a whole number. For example, 100
        // × 55 / 10 gives 550. Without a cart the rate is 0, so the value is 0.
        val result =
            BigDecimal(cart?.perXUsd ?: 0)
                .multiply( BigDecimal(points)
                )
                .divide(
                    BigDecimal(nbPointsRedeem), RoundingMode.HALF_UP
                )

        // When isPositive rejects maxAmount, the rounded value is returned as is; otherwise it is
        // clamped to maxAmount.
        return if (!maxAmount.isPositive()) {
            result.toDouble().roundToLong()
        } else {
            val _result = result.toDouble().roundToLong()
            if (_result > maxAmount!!) {
                maxAmount
            } else {
                _result
            }
        }
    }

    fun calculateBonusPoints(subtotal: Long): Long {

        // bonus = subtotal × nbPoints / perXUsd, rounded up. For example, 1050 × 10 / 100 gives
        // 105. The perXUsd > 0 check prevents division by zero.
        if (cart != null && cart!!.perXUsd > 0) {
            return BigDecimal(subtotal)
                .multiply(BigDecimal(cart?.nbPoints ?: 0))
                .divide(BigDecimal(cart?.perXUsd!!), RoundingMode.UP)
                .toDouble().roundToLong()
        } else return 0

    }

    suspend fun canCoverWithPoints(points: Long, subtotal: Long): Boolean {
        val pointsCoverUsage =
            calculatePointsToUse(
                subtotal,
                points
            )

        // True when the points usable for this subtotal reach the figure from getPointsBalance.
        return pointsCoverUsage >= getPointsBalance()
    }

    fun formatPoints(points: Long): String {
         return "$points ${getPointsLabel()}"
    }

    fun getPointsBalance(): Long {
        if (cart != null) {
            // Reads minPointsToOrder from the cart, and 0 when no cart is loaded.
            return cart?.minPointsToOrder ?: 0
        } else {
            return 0
        }
    }

    fun getPointsLabel(): String {

        return cart?.label ?: context.getString(R.string.str_points)
    }

    fun getRedemptionType(): RedemptionType {
        var it =
            try {
                // An empty calcMethod gives subtotal. A name that matches no constant makes
                // valueOf throw, which is logged and also falls back to subtotal.
                if (pointsInfo?.calcMethod.isNonEmpty()) pointsInfo?.calcMethod.run {
                    RedemptionType.valueOf(
                        this!!
                    )
                } else RedemptionType.subtotal
            } catch (t: Exception) {
                AppLogger.error(t)
                RedemptionType.subtotal
            }

        return it
    }

    /** Whether the merchant has a points program (its loyalty settings), which the home's balance and rewards cards need. */
    fun isEnabled(): Boolean {
        // Settings load only while cart is null. If the load returns null, every later call tries
        // again.
        if (cart == null) cart = app.repository.StoreRepository(context).getGlobalSettings()
        return cart != null
    }

    /** The points' label, as the home's balance card names it. */
    fun currency(): String = getPointsLabel()

    fun hasCart(): Boolean {

        return cart!=null

    }

    /**
     * Both flags must be true; a null pointsInfo or null orderSource gives false.
     */
    fun isPointsEligible(): Boolean =
        (pointsInfo?.isActive == true
                && pointsInfo?.orderSource?.brandedApp == true)

    fun removeListener(listener: CartListener?) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
}
