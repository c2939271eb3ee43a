/*
 * Lets the user pick a ticket count for an event, then either books it in place or moves on to
 * checkout. The base page's checkout model (getViewModel()) drives the page, together with an
 * activity-scoped CardsViewModel whose cards are loaded on entry. onCreateView shapes the form
 * from the event's price and instructions settings, and onViewCreated wires observers and click
 * listeners to numbered cases. handleResult switches between the loading and error states, and
 * booking results go through onBookingCompleted to the success screen.
 */
package com.braronia.app.tickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.account.viewmodel.NicheOtpViewModelInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.braronia.app.R
import common.IndexedAction
import app.binding.FormScreenBinding
import app.ui.LiveItemsBinding
import app.cardcheckout.CardsViewModel
import app.model.EventBooking
import unnamed.ObserverWrapper as KeyedObserver
import app.tickets.checkout.BaseViewModelFragment
import app.tickets.checkout.CheckoutNavDirections
import app.tickets.checkout.NumberOfPeopleClickListener
import app.tickets.checkout.NumberOfPeopleObserver
import app.tickets.checkout.SuccessNavDirections
import watchers.FieldTextWatcher

class NumberOfPeopleFragment : BaseViewModelFragment() {
	
	@JvmField // the page's observers (NumberOfPeopleObserver) read it
	var binding: FormScreenBinding? = null
	
	@get:JvmName("cardsViewModel") // getViewModel() is the base page's checkout model
	val viewModel by activityViewModels<CardsViewModel> { defaultViewModelProviderFactory }

	/** The page's view model factory, as the compiled code makes it: NicheOtpViewModelInitializer case 2 (ViewModelFactory kind 8, the saved cards' model with its store repository). */
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = NicheOtpViewModelInitializer(this, 2)()

	/**
	 * Set to true by onActivityResult below; nothing in this class sets it back to false.
	 */
	@JvmField
	var purchaseCompleted = false
	
	override fun handleError(error: String?) {
	
	}
	
	override fun getRootView(): View {
		return binding!!.root
	}
	
	override fun onEmptyCallback() {
	
	}
	
	/**
	 * Example: isLoading true hides btnNext and tvError and shows the progress bar; isLoading
	 * false with result "Card declined" shows the button and the error; isLoading false with a
	 * null or empty result keeps the error hidden and its text empty.
	 */
	override fun handleResult(result: String?, isLoading: Boolean) {
		binding!!.btnNext.isVisible = !isLoading
		binding!!.progressPurchase.isVisible = isLoading
		binding!!.tvError.isVisible = !isLoading && !result.isNullOrEmpty()
		binding!!.tvError.text = (result ?: "")
	}
	
	/**
	 * Both booking entry points end at onBookingCompleted, which passes the booking, possibly
	 * null, on to SuccessNavDirections.
	 */
	override fun handleBooking(action: EventBooking) = onBookingCompleted(action)

	override fun onBookingCompleted(booking: EventBooking?) {
		navigateTo(SuccessNavDirections(booking))
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FormScreenBinding.inflatePeople(inflater, container, false).apply {
			val event = getViewModel().event
			// A priced event hides the total row and labels the button done; a free one shows the
			// total and labels it register.
			val charges = event.hasPrice()
			layoutTotal.isVisible = !charges
			totalSeparator.isVisible = !charges
			(btnNext as MaterialButton).text = getString(if (charges) {R.string.done} else {R.string.register})
			// Instructions appear only for a priced event that also has special instructions
			// enabled, and the separator follows the same flag.
			val showInstructions = charges && getViewModel().event.isSpecialInstructionsEnabled
			layoutInstructions.isVisible = showInstructions
			instructionsSeparator.isVisible = showInstructions
			titleView.text = getViewModel().getInstructionsLabel(true)
		}
		// The binding is already assigned at this point, so getRootView's !! holds from here on.
		return super.onCreateView(inflater, container, savedInstanceState)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getViewModel().currentUser.observe(viewLifecycleOwner, KeyedObserver(27, NumberOfPeopleObserver(this, 0)))
		getViewModel().peopleCount.observe(viewLifecycleOwner, KeyedObserver(27, NumberOfPeopleObserver(this, 1)))
		getViewModel().tickets.observe(viewLifecycleOwner, KeyedObserver(27, NumberOfPeopleObserver(this, 2)))
		// Unlike the three page handlers above, firstInstall is handled by the shared
		// IndexedAction case 5.
		getViewModel().firstInstall.observe(viewLifecycleOwner, KeyedObserver(27, IndexedAction(5)))
		binding!!.nameField.setOnClickListener(
			NumberOfPeopleClickListener(this, 0)
		)
		(binding!!.submitButton as MaterialButton).setOnClickListener(
			NumberOfPeopleClickListener(this, 1)
		)
		binding!!.edtInstructions.addTextChangedListener(FieldTextWatcher(this, 4))
		(binding!!.btnNext as MaterialButton).setOnClickListener(
			NumberOfPeopleClickListener(this, 2)
		)
		((binding!!.extraField as LiveItemsBinding).actionText as MaterialTextView).setOnClickListener(
			NumberOfPeopleClickListener(this, 3)
		)
		((binding!!.extraField as LiveItemsBinding).btnBack).isVisible = false
		((binding!!.extraField as LiveItemsBinding).closeButton as ImageView).setOnClickListener(
			NumberOfPeopleClickListener(this, 4)
		)
		((binding!!.extraField as LiveItemsBinding).actionText as MaterialTextView).text = getString(R.string.number_of_tickets)
		// resetCalculator runs on every view creation, before the saved cards are requested.
		getViewModel().resetCalculator()
		viewModel.loadCards()
	}
	
	fun continueToCheckout() {
		val event = getViewModel().event
		// A priced event is booked directly through performFreeBooking without navigating.
		// Otherwise the selected amount goes to checkout, and it falls back to 0 when nothing is
		// selected.
		if (event.hasPrice()) {
			getViewModel().performFreeBooking()
		} else {
			val ticket: Long = getViewModel().selectedAmount.value ?: 0L
			navigateTo(
				CheckoutNavDirections(ticket.toLong())
			)
		}
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A successful result for request 111 marks the purchase as completed
		if (resultCode == Activity.RESULT_OK && requestCode == 111) {
			purchaseCompleted = true
		}
	}
	
	companion object {
	}
}
