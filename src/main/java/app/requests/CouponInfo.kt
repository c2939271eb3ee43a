package app.requests

import com.google.gson.annotations.SerializedName

/** The coupon code the order applies. */
data class CouponInfo(@SerializedName("code") val code: String)
