package app.providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.points.PointsViewModel

/**
 * A fragment's view-model factory, chosen by [kind] (R8 merged the fragments' `factoryProducer` lambdas): kind 8 the
 * points sheet's [PointsViewModel] (LoyaltyFragment). Only the kinds the built fragments use are here.
 */
class FragmentProviders(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
            8 -> PointsViewModel(fragment.requireActivity().application)
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
