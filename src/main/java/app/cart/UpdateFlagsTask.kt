package app.cart

import app.points3.PointsRedeemer

/**
 * Loads the account state and refreshes the cart, points and rewards flags.
 */
internal suspend fun HomeViewModel.updateFlagsTask() {
    accountState()
    val hasCart = PointsRedeemer.getInstance(preferences.context).hasCart()
    userState.i(hasCart)
    if (hasCart) {
        pointsLabel.i(rewardsManager.getPointsLabel())
    }
    refreshRewards()

    // Update Rewards LiveData for Main Menu
    val isEligible = rewardsManager.isPointsEligible
    rewardsLive.i(isEligible)
}
