/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner: its default extras when it
 * has a default factory, otherwise CreationExtras.Empty.
 */
package app.tickets.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>, private val index: Int) : () -> CreationExtras {

    /**
     * Reading owner.value forces the Lazy, so the owner is resolved only when extras are first
     * requested.
     */
    override fun invoke(): CreationExtras = when (val owner = owner.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
