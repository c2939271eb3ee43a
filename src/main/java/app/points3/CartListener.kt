package app.points3

/** Told by the PointsRedeemer when the loyalty program or points rule it works with changes. */
interface CartListener {
    fun onChanged()

    /** The checkout's cart changed (PointsRedeemViewModel loads its points again); nothing by default. */
    fun onCartChanged() {}
}
