package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.order.checkout.OrderDetailViewModel

/**
 * A fragment's view model factory by kind, as the compiled `ProviderThunk` makes them (that class doesn't build).
 * Kind 4 is OrderConfirmationFragment's: `app.cart.ViewModelFactory(application, 27)`, the order's OrderDetailViewModel.
 */
class FragmentLambda(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = app.cart.ViewModelFactory(fragment.requireActivity().application, 27)
}
