/*
 * Shows a success page for a ticket passed in through navigation arguments. Its previous and next
 * buttons go to SuccessTicketClickListener cases 0 and 1, and the activity-scoped
 * CheckoutViewModel acts as the base page's controller. The binding exists from onCreateView to
 * onDestroyView.
 */
package com.braronia.app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.braronia.app.R
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.data.ItemAddressCardBinding
import app.tickets.checkout.CheckoutViewModel
import app.tickets.checkout.SuccessTicketClickListener
import app.tickets.checkout.SuccessTicketFragmentArgs

class SuccessTicketFragment : BaseFragment() {
	
	override val controller: SettingsViewModel get() {
		return viewModel
	}
	
	override fun onEmptyCallback() {
	
	}
	
	var binding: ItemAddressCardBinding? = null
	
	val navArgs: SuccessTicketFragmentArgs by navArgs()
	
	val viewModel by activityViewModels<CheckoutViewModel> { defaultViewModelProviderFactory }
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inside apply, this refers to the binding, so the listeners name
		// this@SuccessTicketFragment explicitly.
		binding = ItemAddressCardBinding.inflate(inflater, container, false).apply {
			// navArgs throws when the fragment has no arguments, so this screen must be reached
			// with a ticket; its number fills the prompt's format argument.
			paymentIdTextView.text = getString(R.string.load_ticket_prompt, navArgs.ticket.number)
			(btnPrevious as MaterialButton).setOnClickListener(
				SuccessTicketClickListener(this@SuccessTicketFragment, 0)
			)
			(btnNext as MaterialButton).setOnClickListener(
				SuccessTicketClickListener(this@SuccessTicketFragment, 1)
			)
		}
		// The binding is assigned before the base call, and createRootView reads it with !!.
		return super.onCreateView(inflater, container, savedInstanceState)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
	
	override fun setupViews() {
	}

	override fun createRootView(): View {
		return binding!!.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}
	
	companion object {
	}
}
