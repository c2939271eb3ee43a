package app.state

import android.content.Context
import app.checkout5.CheckoutStateFactory
import app.points3.LedgerStoreFactory
import app.status.StoreFactory

/** R8's merged holder of the app's singletons, each made once from the application context: kind 0 the CartManager, 1 the CheckoutManager, 2 the StockStatusManager, 6 the PointsRedeemer. */
class CouponsKey(private val kind: Int, unused: Int) {
    @Volatile
    private var instance: Any? = null

    fun getInstance(context: Context): Any =
        instance ?: synchronized(this) { instance ?: create(context.applicationContext).also { instance = it } }

    fun getOrCompute(context: Context): Any = getInstance(context)

    /** The same, under the name app.cart.ViewModelFactory calls (`holder.get(application)`). */
    fun get(context: Context): Any = getInstance(context)

    /** The singleton if it has been made (the cart's removal, which has no context at hand). */
    fun current(): Any? = instance

    private fun create(context: Context): Any = when (kind) {
        0 -> StateFactory.factory(context)
        1 -> CheckoutStateFactory.factory(context)
        2 -> StoreFactory(context)
        6 -> LedgerStoreFactory.factory(context)
        7 -> app.location.LocationTracker(context)
        8 -> app.settings.SettingsStore(context)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
