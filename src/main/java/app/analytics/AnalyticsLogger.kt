/*
 * Turns app objects (notifications, cart items, categories, users, checkout options, search
 * queries) into named analytics events and passes each one to the entries of an in-memory target
 * list. Each log method walks that list and calls logEvent or logPurchase on every entry. One
 * shared instance is handed out by a double-checked lazy getter in the companion object.
 */
package app.analytics

import android.app.Application
import android.os.Bundle
import app.model.CartItem
import app.model.CheckoutOption
import app.model.Notification2
import app.settings.MoneyUtils
import com.braronia.app.core.models.Category
import com.braronia.app.core.models.User
import java.math.BigDecimal
import java.util.Currency

// Fans out analytics events to every configured tracking target.
class AnalyticsLogger(application: Application) {

    /**
     * Every log method loops over this list, so while it is empty each call returns without
     * building params or sending anything.
     */
    private val targets = ArrayList<AnalyticsTarget>()

    suspend fun logNotification(notification: Notification2) {
        for (target in targets) {
            // The Bundle is built inside the loop, so each target gets its own Bundle rather than
            // sharing one.
            val params = Bundle().apply {
                putString("Title", notification.title)
                putString("Body", notification.body)
                // The timestamp is optional: when it is null the key is left out of the Bundle
                // instead of being stored.
                notification.timestamp?.let { putLong("timestamp", it.toLong()) }
            }
            target.logEvent("Notification Received", params)
        }
    }

    suspend fun logValue(value: Double) {
        for (target in targets) {
            target.logEvent("Cart Value", value)
        }
    }

    suspend fun logPurchaseAmount(amount: Double) {
        for (target in targets) {
            // Going through amount.toString() keeps the short decimal form of the Double. For
            // example, 19.99 becomes BigDecimal 19.99, not the long binary expansion that
            // BigDecimal(19.99) would give. The currency is always USD.
            target.logPurchase(BigDecimal(amount.toString()), Currency.getInstance("USD"))
        }
    }

    suspend fun logProduct(product: CartItem) {
        for (target in targets) {
            val params = Bundle().apply {
                putString("Product Name", product.name)
                putString("Product ID", product.uuid)
                putString("fb_currency", "USD")
                putString("fb_content_type", "product")
                putString("fb_content_id", product.uuid)
            }
            // The event's numeric value is the cart item's price string, parsed by
            // MoneyUtils.parseDoubleOrZero.
            target.logEvent("Product", MoneyUtils.parseDoubleOrZero(product.price), params)
        }
    }

    suspend fun logCategory(category: Category) {
        for (target in targets) {
            val params = Bundle().apply {
                putString("Name", category.name)
                putString("ID", category.uuid)
            }
            target.logEvent("Category", params)
        }
    }

    suspend fun logUser(user: User) {
        for (target in targets) {
            val params = Bundle().apply {
                putString("Name", user.displayName())
                putString("Phone", user.phone)
                putString("Email", user.email)
            }
            target.logEvent("User", params)
        }
    }

    suspend fun logItem(item: CheckoutOption) {
        for (target in targets) {
            val params = Bundle().apply {
                putString("Name", item.title)
                putString("ID", item.uuid)
            }
            target.logEvent("Item", params)
        }
    }

    suspend fun logProductSelected(product: CartItem) {
        for (target in targets) {
            val params = Bundle().apply {
                putString("Name", product.name)
                putString("ID", product.uuid)
            }
            target.logEvent("Products Selected", params)
        }
    }

    suspend fun logSearch(query: String) {
        for (target in targets) {
            val params = Bundle().apply { putString("Query", query) }
            target.logEvent("Search", params)
        }
    }

    companion object COMPANION {
        @Volatile
        private var instance: AnalyticsLogger? = null

        /**
         * The fast path returns the cached instance without taking a lock. Otherwise the null
         * check is repeated inside synchronized(this), so callers racing on first use create only
         * one instance, which is stored before it is returned.
         */
        @JvmStatic
        fun getInstance(application: Application): AnalyticsLogger =
            instance ?: synchronized(this) { instance ?: ProductLoggerFactory(application).also { instance = it } }
    }
}
