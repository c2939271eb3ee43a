/*
 * Card entry screen for ticket purchases. It configures a card form and routes the card view
 * model's LiveData streams into TicketCardInfoObserver instances, each chosen by a numeric kind;
 * buttons are wired the same way through TicketCardInfoClickListener. The paymentStatus and
 * cardInfo streams are wrapped in Event, so each value is handled at most once. The fragment is
 * registered with EventBus only while resumed. A BillAddressRequiredEvent shows the billing
 * address block and rebuilds the form without a required postal code. handleResult switches
 * between the add button, the progress bar and the error text.
 */
package com.braronia.app.user.cards

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.base.SettingsViewModel
import app.cardcheckout.CardInfoViewModel
import app.cardcheckout.TicketCardInfoCallbacks
import app.cardcheckout.TicketCardInfoClickListener
import app.cardcheckout.TicketCardInfoFragmentArgs
import app.cardcheckout.CardInfoArgs
import app.cardcheckout.TicketCardInfoObserver
import app.event.Event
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
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses !!, so any use
     * outside that span throws.
     */
    @JvmField
    var binding: FragmentTicketCardInfoBinding? = null
    /** The page's arguments (the amount, the card chosen before), as its observer reads them. */
    @JvmField
    val args = navArgs<CardInfoArgs>()
    /**
     * Created lazily on first access with the factory below, and scoped to this fragment.
     */
    private val viewModel: CardInfoViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Final, so the base class always receives the same CardInfoViewModel that getCardViewModel
     * returns.
     */
    final override fun getBaseViewModel(): SettingsViewModel = getCardViewModel()

    /** The card form's model is made with the application (CardInfoViewModel(app): its repository and certificate). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { CardInfoViewModel(requireActivity().application) } }


    final override fun onBookingChanged(booking: EventBooking) {

    }

    final override fun handleError(error: String?) {

    }

    /**
     * For example, isError false with "Declined" shows the button and the error text "Declined"
     * and hides the progress bar. isError true shows the progress bar and hides both the button
     * and the error text. A null result is written as an empty string.
     */
    final override fun handleResult(result: String?, isError: Boolean) {
        binding!!.btnAddCard.visibility = if(!isError)View.VISIBLE else View.GONE
        binding!!.progressPurchase.visibility = if (isError) View.VISIBLE else View.GONE
        binding!!.tvError.visibility = if(isError || result.isNullOrEmpty())View.GONE else View.VISIBLE
        binding!!.tvError.text = result.orEmpty()
    }

    final override fun getLayoutRoot(): View {
        // Throws when binding is null, that is, outside the view's lifetime.
        return binding?.root!!
    }

    final override fun getRootView(): View = getLayoutRoot()

    fun getCardViewModel(): CardInfoViewModel{
        return viewModel
    }

    /**
     * The required-field chain must come before setup(requireActivity()), which builds the form
     * from it. Passing true, as the bill address event does, makes the postal code optional.
     */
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
    ): View {
        binding = FragmentTicketCardInfoBinding.inflate(inflater, container, false)
        val cardFormState = getCardViewModel().cardFormState
        val formError = getCardViewModel().formError
        cardFormState.observe(viewLifecycleOwner) { state ->
            TicketCardInfoObserver(this, 1).invoke(state)

        }
        // getContentIfNotHandled returns content only on first delivery, so a recreated view does
        // not run the payment observer again for an old status.
        getCardViewModel().paymentStatus.observe(viewLifecycleOwner) { status ->
            (status as Event<*>).getContentIfNotHandled()?.let { TicketCardInfoObserver(this, 4).invoke(it) }

        }

        getCardViewModel().locations.observe(viewLifecycleOwner) { locations ->

        }
        getCardViewModel().cardInfo.observe(viewLifecycleOwner) { cardInfo ->
            (cardInfo as Event<*>).getContentIfNotHandled()?.let { TicketCardInfoObserver(this, 3).invoke(it) }

        }
        formError.observe(viewLifecycleOwner) { error ->
            TicketCardInfoObserver(this, 2).invoke(error)

        }

        getViewModel().mutableLocations.observe(viewLifecycleOwner) {}

        binding!!.cardForm.setPostalCodeIcon(0)
        binding!!.cardForm.setCardNumberIcon(0)
        // Submit and card-type changes are handled by separate instances of the same callbacks
        // class.
        binding!!.cardForm.setOnCardFormSubmitListener(TicketCardInfoCallbacks(this))
        binding!!.cardForm.setOnCardTypeChangedListener(TicketCardInfoCallbacks(this))
        // Limits the CVV field to digits and hides them as they are typed.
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

    /**
     * Delivered on the main thread, so views can be changed here. It arrives only while the
     * fragment is registered between onResume and onPause, so binding is set by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBillAddressEvent(event: BillAddressRequiredEvent?) {
        AppLogger.log("BillAddressRequiredEvent received")
        binding!!.layoutBillingAddress.visibility = View.VISIBLE
        // Marks the card view model as loaded before the form is rebuilt.
        getCardViewModel().loaded = true
        setupCardForm(true)
    }


    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause. EventBus throws if the same subscriber registers
        // twice, so this pairing keeps each resume to a single registration.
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
