/*
 * Returns what the context's PointsRedeemer computes as points to use between start and end.
 */
package app.checkout5

import app.points3.PointsRedeemer

internal suspend fun CheckoutManager.fetchRange(start: Long, end: Long): Any {
    return PointsRedeemer.getInstance(context).calculatePointsToUse(start, end)
}
