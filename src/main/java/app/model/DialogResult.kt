package app.model

import app.result.Result

/** The result a checkout's coupon dialog hands its listeners (CheckoutManager.notifyCouponApplied → onDialogResult). */
typealias DialogResult = Result<*>
