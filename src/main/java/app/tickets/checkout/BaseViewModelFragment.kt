package app.tickets.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.model.EventBooking
import app.resource.Resource
import app.resource.ResourceStatus

abstract class BaseViewModelFragment : BaseFragment() {

    @get:JvmName("checkoutViewModelValue") // getViewModel() is the page's public accessor
    private val viewModel: CheckoutViewModel by activityViewModels()

    override val controller: SettingsViewModel
        get() = getCheckoutViewModel()

    fun getCheckoutViewModel(): CheckoutViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    abstract fun handleResult(reason: String?, success: Boolean)

    /** A booking made (FreeTicketAction, PurchaseTicketAction): the page's own step, the success page by default. */
    open fun handleBooking(action: EventBooking) = onBookingResult(action)

    /** The checkout page's name of the step after a booking. */
    open fun onBookingResult(booking: EventBooking?) {
    }

    /** A payment begins (the checkout pages have nothing to show for it). */
    open fun onPaymentStarted() {
    }

    /** The sheet's view model, as the checkout page names it. */
    fun checkoutViewModel(): CheckoutViewModel = getCheckoutViewModel()

    abstract fun handleError(error: String?)

    /** The page's view model, under the name the ticket pages call. */
    fun getViewModel(): CheckoutViewModel = getCheckoutViewModel()

    /** A booking made: the page goes on to the success page. */
    open fun onBookingCompleted(booking: EventBooking?) {
    }

    abstract fun getRootView(): View

    /** The page's root under the name the new card's page gives it (TicketCardInfoFragment). */
    open fun getLayoutRoot(): View = getRootView()

    /** The view model the page's base works with (the new card's page: its card form's). */
    open fun getBaseViewModel(): SettingsViewModel = getCheckoutViewModel()

    /** The sheet's booking changed (the new card's page has nothing to show for it). */
    open fun onBookingChanged(booking: EventBooking) {
    }

    /** The card form was cleared (the new card's page). */
    open fun onCardFormCleared() {
    }

    override fun createRootView(): View = getRootView()

    override fun setupViews() {
    }

    /** The purchase's state (FreeTicketAction): loading shows the progress, an error its message, a booking the next page. */
    private fun handlePurchaseState(state: Resource<Any>) {
        when (state.status) {
            ResourceStatus.LOADING -> handleResult(null, true)
            ResourceStatus.SUCCESS -> {
                handleResult(null, false)
                handleBooking(state.data as EventBooking)
            }
            else -> handleResult(state.message, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCheckoutViewModel().errorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { handlePurchaseState(it) }
        }

        getCheckoutViewModel().dismissEvent.observe(viewLifecycleOwner) {
            handleResult(it, false)
        }

    }
}
