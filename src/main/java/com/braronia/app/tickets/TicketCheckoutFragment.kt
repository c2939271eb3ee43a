/*
 * Runs the ticket checkout page: it shows the chosen card and the points, offers changing the card
 * and buying, and opens the success page when a booking arrives. Two activity-scoped view models,
 * one for saved cards and one for points, plus the checkout view model reached through
 * checkoutViewModel(), feed the views through observer objects built with this page and an
 * integer. Taps go through TicketCheckoutClickListener instances built the same way, which call
 * back into public methods such as purchase, onChangeCardClick and onCloseClick.
 */
package com.braronia.app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.tickets.checkout.FunctionObserver as Observer
import androidx.navigation.fragment.navArgs
import app.base.SettingsViewModel
import app.binding.MultiLayoutViews
import app.cardcheckout.CardsViewModel
import cardtype.cardTypeResources
import app.tickets.checkout.BaseViewModelFragment
import app.tickets.checkout.NavToCardsAction
import app.tickets.checkout.NavToNewCardAction
import app.tickets.checkout.NavToSuccessAction
import app.tickets.checkout.PointsViewModel
import app.tickets.checkout.TicketCheckoutClickListener
import app.tickets.checkout.TicketCheckoutFragmentArgs
import app.tickets.checkout.TicketCheckoutObserver
import app.tickets.checkout.TicketCheckoutViewModelFactory
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.braronia.app.R
import java.util.Locale
import logging.AppLogger
import app.model.EventBooking
import app.payment.model.SavedCard

class TicketCheckoutFragment : BaseViewModelFragment() {

    /**
     * The factory is used only when the activity has no CardsViewModel yet; if the cards list page
     * or another fragment created it first, that instance is returned and this factory is ignored.
     */
    private val cardsViewModel: CardsViewModel by activityViewModels { TicketCheckoutViewModelFactory(this, 0).invoke() as ViewModelProvider.Factory }

    /** The saved cards' view model and the points' one, as the page's observer and click listener reach them. */
    fun cardsModel(): CardsViewModel = cardsViewModel

    fun pointsModel(): PointsViewModel = paymentViewModel

    /** The payment row and the card's change icon: the card list, or the new card's form. */
    fun onChangeCardClick() = purchase()

    /** The top bar's back: the page before. */
    fun onCloseClick() = navigateUp()

    override fun onPaymentStarted() {
    }

    

    @JvmField
    var binding: MultiLayoutViews? = null

    private val navArgs: TicketCheckoutFragmentArgs by navArgs()

    private val paymentViewModel: PointsViewModel by activityViewModels { TicketCheckoutViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory }
    
    override fun handleResult(message: String?, success: Boolean) {
        // Example: handleResult(null, false) shows the button and hides progress and error;
        // handleResult("Card declined", false) also shows that text; any message with true hides
        // button and error and shows progress.
        binding!!.btnPurchase.visibility = if (!success) View.VISIBLE else View.GONE
        binding!!.progressPurchase.visibility = if (success) View.VISIBLE else View.GONE
        binding!!.tvError.visibility = if (success || message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding!!.tvError.text = message ?: ""
    }

    override fun onBookingResult(booking: EventBooking?) {
        // Asks the points model to refresh, then opens the success page with the booking, passed
        // on even when null.
        paymentViewModel.refreshPoints()
        navigateTo(NavToSuccessAction(booking))
    }

    override fun handleError(message: String?) {
        // The message goes into the purchase button's own label, not into tvError, so it stays
        // there until something sets the text again.
        binding!!.btnPurchase.text = getString(R.string.purchase_ticket_error, message)
    }

    // With saved cards the user picks one from the list, otherwise goes straight to card entry.
    fun purchase() {
        // Only data exactly equal to true takes the card list path; a null result, null data or
        // false all open the new card form, which also gets the selected card or null.
        if (cardsViewModel.cardsResult.value?.data == true) {
            navigateTo(NavToCardsAction(this.navArgs.amount))
        } else {
            navigateTo(NavToNewCardAction(this.navArgs.amount, checkoutViewModel().selectedCard.value?.data))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutViewModel().selectedCard.observe(viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 0)))
    }

    fun showSavedCard(savedCard: SavedCard) {
        try {
            binding!!.lblPayMethod.visibility = View.GONE
            binding!!.lblPayMethodSmall.visibility = View.VISIBLE

            binding!!.tvPaymentMethod.visibility = View.VISIBLE
            // Example: last4 4242 shows "**** 4242".
            binding!!.tvPaymentMethod.text = "**** ${savedCard.last4}"
            binding!!.imgCardType.visibility = View.VISIBLE
            val cardIconRes = cardTypeResources(savedCard.cardType).first
            binding!!.imgCardType.setImageResource(cardIconRes)
        } catch (e: Exception) {
            AppLogger.d(e)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiLayoutViews.inflate(inflater, container, false)

        cardsViewModel.state.observe(viewLifecycleOwner, Observer { response ->
                                       })

        // These observers differ only in the integer passed with this page, so that number decides
        // which handler each points stream reaches.
        paymentViewModel.pointsBalance.observe(viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 1)))
        paymentViewModel.pointsDiscount.observe(viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 2)))
        paymentViewModel.pointsTotal.observe(
            viewLifecycleOwner, Observer(ViewModelCallback(5, this, paymentViewModel))
        )
        paymentViewModel.pointsLoading.observe(viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 3)))
        paymentViewModel.pointsError.observe(viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 4)))
        paymentViewModel.pointsApplied.observe(viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 5)))

        checkoutViewModel().purchaseStatus.observe(
            viewLifecycleOwner, Observer(TicketCheckoutObserver(this, 6))
        )

        // Each click listener differs only in its integer, so the number given here decides what a
        // tap on that view does.
        binding!!.toolbar.btnBack.setOnClickListener(
            TicketCheckoutClickListener(this, 9)
        )

        binding!!.toolbar.btnClose.setOnClickListener(TicketCheckoutClickListener(this, 10))

        binding!!.btnPurchase.setOnClickListener(TicketCheckoutClickListener(this, 0))

        // Example: "ORDER SUMMARY" becomes "Order summary": the whole text is lowercased, then
        // only its first character is title-cased in the device locale.
        binding!!.toolbar.tvTitle.text = getString(R.string.snapmenu_checkout).lowercase().replaceFirstChar {
            it.titlecase(Locale.getDefault())
        }

        binding!!.includePoints.btnRedeem.setOnClickListener(TicketCheckoutClickListener(this, 1))

        binding!!.layoutPaymentMethod.setOnClickListener(TicketCheckoutClickListener(this, 2))

        binding!!.btnSecondary.setOnClickListener(TicketCheckoutClickListener(this, 3))

        binding!!.includePoints.layoutPoints.setOnClickListener(
            TicketCheckoutClickListener(this, 4)
        )

        binding!!.includeInstructions.c.setOnClickListener(
            TicketCheckoutClickListener(this, 5)
        )
        binding!!.includeInstructions.e.setOnClickListener(
            TicketCheckoutClickListener(this, 6)
        )
        binding!!.includeInstructions.d.setOnClickListener(
            TicketCheckoutClickListener(this, 7)
        )

        binding!!.btnSecondary.setOnClickListener(
            TicketCheckoutClickListener(this, 8)
        )

        // Set before applyPoints runs with the amount from the navigation arguments, so that call
        // already has the checkout's payment state.
        paymentViewModel.pointsRule = checkoutViewModel().paymentState // the points used come off the purchase's amount
        paymentViewModel.applyPoints(navArgs.amount)

        // The instructions block is shown only when the event enables special instructions; the
        // texts below are filled either way.
        checkoutViewModel().event.let {
            binding!!.includeInstructionsContainer.visibility = if (it.isSpecialInstructionsEnabled()) View.VISIBLE else View.GONE
        }


        (binding!!.includeInstructions.d as TextView).text = checkoutViewModel().instructionsText(true)

        (binding!!.includeInstructions.g as TextView).text = checkoutViewModel().instructionsText(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; handleResult and handleError use binding!!,
        // so they must run only while the view exists.
        binding = null
    }

    override fun getRootView(): View {
        return binding!!.root
    }

    companion object {

        @JvmField
        val DEFAULT_INDEX = 0
    }
}
