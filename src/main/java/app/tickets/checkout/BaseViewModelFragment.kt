package app.tickets.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.model.EventBooking

abstract class BaseViewModelFragment : BaseFragment() {

    private val viewModel: CheckoutViewModel by activityViewModels()

    override val controller: SettingsViewModel
        get() = getCheckoutViewModel()

    fun getCheckoutViewModel(): CheckoutViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    abstract fun handleResult(reason: String, success: Boolean)

    abstract fun handleBooking(action: EventBooking)

    abstract fun handleError(error: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCheckoutViewModel().selectedAmount.observe(viewLifecycleOwner) {
            handleBooking(it)
        }

        getCheckoutViewModel().dismissEvent.observe(viewLifecycleOwner) {
            handleResult(it, false)
        }

    }
}
