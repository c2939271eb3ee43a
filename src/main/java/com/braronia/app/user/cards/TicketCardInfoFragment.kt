package com.braronia.app.user.cards

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.SettingsViewModel
import app.cardcheckout.CardInfoViewModel
import app.cardcheckout.TicketCardInfoCallbacks
import app.cardcheckout.TicketCardInfoClickListener
import app.cardcheckout.TicketCardInfoFragmentArgs
import com.braronia.app.R
import com.braronia.app.core.eventbus.BillAddressRequiredEvent
import logging.AppLogger
import app.model.EventBooking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.tickets.checkout.BaseViewModelFragment
import viewbinding.FragmentTicketCardInfoBinding

open class TicketCardInfoFragment : BaseViewModelFragment() {
    private var binding: FragmentTicketCardInfoBinding? = null
    private val args: TicketCardInfoFragmentArgs by navArgs()
    private val viewModel: CardInfoViewModel by viewModels { defaultViewModelProviderFactory }
    final override fun getBaseViewModel(): SettingsViewModel = getCardViewModel()


    final override fun onBookingChanged(booking: EventBooking) {

    }

    final override fun handleError(error: String?) {

    }

    final override fun handleResult(result: String?, isError: Boolean) {
        binding!!.btnAddCard.visibility = if(!isError)View.VISIBLE else View.GONE
        binding!!.progressPurchase.visibility = if (isError) View.VISIBLE else View.GONE
        binding!!.tvError.visibility = if(isError || result.isNullOrEmpty())View.GONE else View.VISIBLE
        binding!!.tvError.text = result.orEmpty()
    }

    final override fun getLayoutRoot(): View {
        return binding?.root!!
    }

    fun getCardViewModel(): CardInfoViewModel{
        return viewModel
    }

    fun setupCardForm(isCheckout: Boolean) {
        binding!!.cardForm.cardRequired(true)
            .expirationRequired(true)
            .cvvRequired(true)
            .postalCodeRequired(!isCheckout)
            .mobileNumberRequired(false)
            .actionLabel("DONE")
        binding!!.cardForm.cardEditText.setMask(false)
        binding!!.cardForm.setup(requireActivity())
    }

    final override fun onCardFormCleared() {

    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketCardInfoBinding.inflate(inflater, container, false)
        val cardFormState = getCardViewModel().cardFormState
        val formError = getCardViewModel().formError
        cardFormState.observe(viewLifecycleOwner) { state ->

        }
        getCardViewModel().paymentStatus.observe(viewLifecycleOwner) { status ->

        }

        getCardViewModel().locations.observe(viewLifecycleOwner) { locations ->

        }
        getCardViewModel().cardInfo.observe(viewLifecycleOwner) { cardInfo ->

        }
        formError.observe(viewLifecycleOwner) { error ->

        }

        getViewModel().mutableLocations.observe(viewLifecycleOwner) {}

        binding!!.cardForm.setPostalCodeIcon(0)
        binding!!.cardForm.setCardNumberIcon(0)
        binding!!.cardForm.setOnCardFormSubmitListener(TicketCardInfoCallbacks(this))
        binding!!.cardForm.setOnCardTypeChangedListener(TicketCardInfoCallbacks(this))
        binding!!.cardForm.cvvEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding!!.btnAddCard.setOnClickListener(TicketCardInfoClickListener(this, 2))
        binding!!.liveItems.actionText.setOnClickListener(TicketCardInfoClickListener(this, 3))
        binding!!.liveItems.startIcon.setOnClickListener(TicketCardInfoClickListener(this, 0))
        binding!!.liveItems.endIcon.setOnClickListener(TicketCardInfoClickListener(this, 1))
        binding!!.saveCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

        }
        binding!!.liveItems.actionText.text = getString(R.string.pickup)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBillAddressEvent(event: BillAddressRequiredEvent?) {
        AppLogger.log("BillAddressRequiredEvent received")
        binding!!.layoutBillingAddress.visibility = View.VISIBLE
        getCardViewModel().loaded = true
        setupCardForm(true)
    }


    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    final override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
