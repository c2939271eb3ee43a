package app.analytics

import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

/** A tracker that AnalyticsLogger sends its events to (the calls of the Facebook SDK's AppEventsLogger, which is not in the build). */
interface AnalyticsTarget {
    fun logEvent(eventName: String, parameters: Bundle)

    fun logEvent(eventName: String, valueToSum: Double)

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle)

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency)
}
