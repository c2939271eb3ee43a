package com.braronia.app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.SettingsViewModel
import app.binding.ListStateViews
import app.cardcheckout.CardsViewModel
import app.tickets.checkout.BaseViewModelFragment
import app.tickets.checkout.TicketCheckoutCardsFragmentArgs
import com.braronia.app.R
import app.model.EventBooking

class TicketCheckoutCardsFragment : BaseViewModelFragment() {

    private var binding: ListStateViews? = null

    private val navArgs: TicketCheckoutCardsFragmentArgs by navArgs()

    override fun onPaymentStarted() {
    }

    override fun getViewModel(): SettingsViewModel {
        return sharedViewModel
    }

    private val sharedViewModel: CardsViewModel by activityViewModels()

    override fun handleResult(message: String?, success: Boolean) {
    }

    override fun onBookingResult(booking: EventBooking?) {
    }

    override fun handleError(message: String?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListStateViews.inflate(inflater, container, false)

        sharedViewModel.cards.observe(viewLifecycleOwner, Observer { pricing ->
            pricing?.sumOf { it.points }
        })

        binding!!.btnContinue.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.toolbar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.toolbar.btnClose.setOnClickListener {
        }

        binding!!.toolbar.tvTitle.text = getString(R.string.card_title)


        sharedViewModel.loadCards()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
