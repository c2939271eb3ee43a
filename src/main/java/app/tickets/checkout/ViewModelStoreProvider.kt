/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on first call.
 */
package app.tickets.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>, private val index: Int) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
