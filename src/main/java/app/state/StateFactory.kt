/*
 * Each call to invoke builds a new CartManager for the given Context, with empty item and listener
 * lists and a StoreRepository made from that context.
 */
package app.state

import android.content.Context
import app.repository.StoreRepository
import kotlin.jvm.functions.Function1

class StateFactory : Function1<Context, CartManager> {
    override operator fun invoke(context: Context): CartManager {
        return CartManager().apply {
            items = arrayListOf<app.model.CartItem>()
            listeners = arrayListOf<CartCallback>()
            repository = StoreRepository(context)
        }
    }

    /**
     * The shared instance is exposed as a static field, so Java callers can use it as a plain
     * one-argument function.
     */
    companion object {
        @JvmField
        val factory = StateFactory()
    }
}
