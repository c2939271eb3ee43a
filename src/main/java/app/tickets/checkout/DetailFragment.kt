/*
 * Shows one booking chosen on the main screen. On each resume it reads the booking held by the
 * shared ShopViewModel and pops back if there is none. Otherwise it asks TicketCheckoutViewModel
 * to load the QR code and fills the summary binding with code, owner, date, people, amount, points
 * and instructions. The binding is inflated in onCreateView before super.onCreateView and cleared
 * in onDestroyView, so every binding!! access has to run between those two calls.
 */
package app.tickets.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.braronia.app.R
import app.base.BaseFragment
import app.binding.OrderSummaryBinding
import app.purchases.DateTimeHelper
import app.settings.MoneyUtils
import logging.AppLogger
import androidx.lifecycle.ViewModelProvider
import app.base.SettingsViewModel
import app.base.ShopViewModel
import java.util.Locale

class DetailFragment : BaseFragment() {
    @JvmField
    var binding: OrderSummaryBinding? = null

    val viewModel: TicketCheckoutViewModel by viewModels { ViewModelFactoryProvider(this, 0).invoke() as ViewModelProvider.Factory }
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than tied to this fragment.
     */
    private val sharedViewModel: PointsViewModel by viewModels({ requireActivity() }) { ViewModelFactoryProvider(this, 1).invoke() as ViewModelProvider.Factory }

    override val controller: SettingsViewModel get() = viewModel

    /** The main screen's shared model, which holds the booking a tapped ticket opened (openTicket). */
    private val mainViewModel: ShopViewModel get() = shopViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderSummaryBinding.inflate(inflater, container, false)
        sharedViewModel.bannerLive.observe(viewLifecycleOwner) { }
        sharedViewModel.refreshTickets()
        // Keeps the summary header in step with the title that onResume sets through
        // setEventTitle.
        mainViewModel.eventTitle.observe(viewLifecycleOwner) { binding!!.summary.text = it }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {

    }

    /**
     * Reads binding!!, so it only works after onCreateView has assigned the binding and before
     * onDestroyView clears it.
     */
    override fun createRootView(): View = getRootView()

    /** Back to the page the booking was opened from. */
    fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    fun getRootView(): View {
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means no views are held after the view is destroyed; any later
        // binding!! access throws.
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps repeated resumes from stacking a second observer on the same
        // lifecycle owner.
        viewModel.loyaltyState.removeObservers(viewLifecycleOwner)
        viewModel.loyaltyState.observe(viewLifecycleOwner) { TicketStateHandler(this, 1).invoke(it) }
        // The selected booking together with whether it was opened from the list
        val bookingPair = mainViewModel.bookingEvent.value?.content
        val booking = bookingPair?.first

        // With no pending booking, or a pair without one, the screen returns to the previous page
        // and binds nothing.
        if (bookingPair == null || booking == null) {
            navigateBack()

            return
        }
        val fromList = bookingPair.second
        AppLogger.d("fromList $fromList")

        viewModel.loadQrCode(booking.uuid)

        mainViewModel.setEventTitle(booking.eventTitle)
        binding!!.tvBookingCode.setText(booking.uuid)
        val description= booking.eventDescription ?:""

        binding!!.tvDescription.text = description
        binding!!.tvOwnerName.text = booking.ownerName ?: "-"
        binding!!.tvBookingId.text = booking.uuid ?: "-"
        binding!!.tvDate.text = DateTimeHelper.formatDateTime(booking.createdAt)
        var people =booking.peopleText

        binding!!.tvPeople.text = people

        binding!!.tvAmount.text = MoneyUtils.formatCurrency(
            booking.amount
        )
        // A null, zero or negative pointsUsed hides the three points views. For example, 150
        // points shows "-150" together with the formatted discount in parentheses.
        if(booking.pointsUsed.isPositive){
            binding!!.tvUsedPoints.text = "-"+booking.pointsUsed
            binding!!.tvFiat.text = "("+MoneyUtils.formatCurrency(
                booking.discount
            )+ ")"
            binding!!.lblUsedPoints.visibility = View.VISIBLE
            binding!!.tvUsedPoints.visibility = View.VISIBLE
            binding!!.tvFiat.visibility = View.VISIBLE
        }
        else{
            binding!!.lblUsedPoints.visibility = View.GONE
            binding!!.tvUsedPoints.visibility = View.GONE
            binding!!.tvFiat.visibility = View.GONE
        }
        // Show special instructions if available
        val specialInstructions = booking.specialInstructions
        if (!specialInstructions.isNullOrEmpty()) {
            binding!!.lblInstructions.visibility = View.VISIBLE
            binding!!.tvInstructions.visibility = View.VISIBLE
            var title = booking.specialInstructionsLabel ?: getString(R.string.special_instructions)
            // The label is lowercased and then its first character is title-cased, so "SPECIAL
            // NOTES" becomes "Special notes".
            title =title.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
            binding!!.lblInstructions.text = title
            binding!!.tvInstructions.text = booking.specialInstructions
        } else {
            binding!!.lblInstructions.visibility = View.GONE
            binding!!.tvInstructions.visibility = View.GONE
        }
    }
}

/** Whether the booking used points (DetailFragment shows them and what they took off). */
val Long?.isPositive: Boolean get() = this != null && this > 0
