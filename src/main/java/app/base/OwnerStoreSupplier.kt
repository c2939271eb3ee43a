/*
 * Supplies either the owner activity's default ViewModelProvider.Factory or its ViewModelStore,
 * chosen by kind. The result is typed as Any, so the caller must cast it.
 */
package app.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class OwnerStoreSupplier(
    private val kind: Int,
    private val owner: ComponentActivity
) : () -> Any {
    /**
     * Only kind 0 yields the factory. Any other value yields the store: for example, 3 matches the
     * odd list and 4 falls to else.
     */
    override fun invoke(): Any = when (kind) {
        0 -> defaultFactory()
        1, 3, 5, 7, 9 -> viewModelStore()
        else -> viewModelStore()
    }

    private fun defaultFactory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

    private fun viewModelStore(): ViewModelStore = owner.viewModelStore
}
