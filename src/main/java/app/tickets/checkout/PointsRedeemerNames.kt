package app.tickets.checkout

import app.points3.PointsRedeemer

/** The names the ticket checkout's actions give the points calculator's getters. */
val PointsRedeemer.pointsBalance: Long get() = getPointsBalance()

val PointsRedeemer.pointsLabel: String get() = getPointsLabel()
