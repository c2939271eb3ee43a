package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras of a page's view models (HomeCallback case 2 hands the menu page to it, as
 * app.tickets.checkout.CreationExtrasProvider does for its owner): the page's default extras.
 */
open class FragmentViewModelFactory(private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras = fragment.defaultViewModelCreationExtras
}
