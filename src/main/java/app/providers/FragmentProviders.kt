package app.providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.points.PointsViewModel

/**
 * A fragment's view-model factory, chosen by [kind] (R8 merged the fragments' `factoryProducer` lambdas): kind 8 the
 * points sheet's PointsViewModel (LoyaltyFragment), app.cart.ViewModelFactory kind 11. Only the kinds the built fragments use are here.
 */
class FragmentProviders(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        8 -> app.cart.ViewModelFactory(fragment.requireActivity().application, 11)
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
