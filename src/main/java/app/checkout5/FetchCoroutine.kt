/*
 * Returns the points balance from the PointsRedeemer bound to this manager's context.
 */
package app.checkout5

import app.points3.PointsRedeemer

internal suspend fun CheckoutManager.fetch(
): Any? {
    return PointsRedeemer.getInstance(context).getPointsBalance()
}
