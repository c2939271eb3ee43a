package app.subscriptions

/** The screen that shows the coupons ([CouponAdapter.view]; the checkout's CouponsFragment). */
interface CouponsView
