/*
 * Queries stored purchase history through a billing client chosen by billing version, then hands
 * the collected purchases to HistoryLogger. queryPurchaseHistory builds the client and starts an
 * in-app history query. It chains a subscription query in front of the flush only when the
 * subscription auto-logging flag is on and either logging is inactive or the version is V2_V4.
 * flushCache reads the selected client's in-app and subscription lists and logs each with its
 * product details. It then clears both lists. Both methods return at once while CrashGuard marks
 * the object as crashing, and send any Throwable to CrashGuard.
 */
package app.purchases

import android.content.Context
import app.logging.IapAutoLogger
import app.util.AppContext
import app.util.CrashGuard
import app.util.FeatureFlag
import app.util.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean

object PurchaseHistoryManager {
    /**
     * Once true, queryPurchaseHistory returns immediately; the shown code sets it only when no
     * client could be created.
     */
    private val historyQueried = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun queryPurchaseHistory(context: Context, versionType: BillingVersion) {
        if (CrashGuard.isObjectCrashing(PurchaseHistoryManager::class.java)) {
            return
        }
        try {
            if (historyQueried.get()) {
                return
            }
            var billingClient: IapBillingClient? = null
            // Any other version leaves the client null, which the next check turns into an early
            // return.
            if (versionType == BillingVersion.V2_V4) {
                billingClient = IapBillingClientV2V4.createClient(context)
            } else if (versionType == BillingVersion.V5_V7) {
                billingClient = IapBillingClientV5V7.createClient(context)
            }
            if (billingClient == null) {
                historyQueried.set(true)
                return
            }
            if (FeatureManager.isEnabled(FeatureFlag.AndroidIAPSubscriptionAutoLogging)) {
                val active: Boolean = IapAutoLogger.isLoggingActive
                // Flag on and logging active with V5_V7 falls through to the in-app-only query
                // below; V2_V4 always takes this branch.
                if (!active || versionType == BillingVersion.V2_V4) {
                    billingClient.queryHistory(ProductType.INAPP) {
                        // Nesting starts the subscription query only from the in-app callback, so
                        // flushCache runs after both results arrive.
                        billingClient?.queryHistory(ProductType.SUBS) {
                            flushCache(versionType, context.packageName)
                        }
                    }
                    // Skips the in-app-only query below, so history is neither queried nor flushed
                    // twice.
                    return
                }
            }
            billingClient.queryHistory(ProductType.INAPP) {
                flushCache(versionType, context.packageName)
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(PurchaseHistoryManager::class.java, th)
        }
    }

    fun flushCache(billingVersion: BillingVersion, autoLoggingSource: String?) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // True while the preference file lacks the launch key; nothing here writes that key,
            // so this stays true until other code stores it.
            val isFirstLaunch: Boolean =
                !AppContext.get().getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE).contains("APP_HAS_BEEN_LAUNCHED_KEY")
            // No launch key is stored yet on the first launch, so the history is backfilled.
            if (isFirstLaunch) {
                HistoryLogger.startFirstLaunchLogging()
            }
            if (billingVersion == BillingVersion.V2_V4) {
                val factory = IapBillingClientV2V4
                HistoryLogger.logPurchases(
                    factory.inAppPurchases(), factory.productDetails(), false, autoLoggingSource, billingVersion,
                    isFirstLaunch
                )
                HistoryLogger.logPurchases(
                    factory.subscriptionPurchases(), factory.productDetails(), true, autoLoggingSource, billingVersion,
                    isFirstLaunch
                )
                // Clearing after logging keeps a later flush from logging the same purchases
                // again.
                factory.inAppPurchases().clear()
                factory.subscriptionPurchases().clear()
            } else {
                HistoryLogger.logPurchases(
                    IapBillingClientV5V7.inAppPurchases, IapBillingClientV5V7.productDetails, false, autoLoggingSource, billingVersion,
                    isFirstLaunch
                )
                HistoryLogger.logPurchases(
                    IapBillingClientV5V7.subscriptionPurchases, IapBillingClientV5V7.productDetails, true, autoLoggingSource, billingVersion,
                    isFirstLaunch
                )
                IapBillingClientV5V7.inAppPurchases.clear()
                IapBillingClientV5V7.subscriptionPurchases.clear()
            }
            if (isFirstLaunch) {
                HistoryLogger.finishFirstLaunchLogging()
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
        }
    }
}
