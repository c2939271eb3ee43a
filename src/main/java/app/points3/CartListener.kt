package app.points3

/** Told by the PointsRedeemer when the loyalty program or points rule it works with changes. */
interface CartListener {
    fun onChanged()

    /** The checkout's cart changed (PointsRedeemViewModel loads its points again); nothing by default. */
    fun onCartChanged() {}

    /** The same call under the name OrderSummaryViewModel overrides (onChanged hands it on there). */
    fun onReset() {}
}
