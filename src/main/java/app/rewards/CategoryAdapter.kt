package app.rewards

import app.model.Coupon

/** What the rewards sheet's rows ask of their host (RewardsFragment implements it; DiscountAdapter calls it). */
interface CategoryAdapter {
    fun onRewardClicked(rewardUuid: String)

    fun isRewardSelected(rewardUuid: String): Boolean

    fun onCouponClicked(coupon: Coupon?)

    fun onRewardsLoaded()
}
