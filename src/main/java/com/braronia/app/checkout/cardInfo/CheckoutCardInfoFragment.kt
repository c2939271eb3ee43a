/*
 * A bottom-sheet checkout form where the user types a new card, with a billing-address block that
 * can appear later. onCreateView inflates the binding, gets an AccountViewModel scoped to this
 * fragment, and wires its LiveData streams and the buttons to listener objects that call back into
 * this fragment. Between onResume and onPause the fragment is registered on the EventBus. While it
 * is registered, a BillAddressRequiredEvent shows the billing block and sets up the card form
 * again without requiring a postal code. Every binding!! access assumes a call between
 * onCreateView and onDestroyView.
 */
package com.braronia.app.checkout.cardInfo

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.account.AccountViewModel
import app.account.CheckoutCardInfoArgs
import app.checkout4.AddressSelectListener
import app.cart.ViewModelFactory
import app.account.CardFormCallbacks
import app.account.CardInfoClickListener
import app.account.CheckoutCardInfoListener
import app.tickets.checkout.FunctionObserver
import events.EventObserver
import app.binding.CheckoutCardInfoBinding
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braintreepayments.cardform.OnCardFormSubmitListener
import com.braintreepayments.cardform.utils.CardType
import com.braintreepayments.cardform.view.CardEditText
import com.braronia.app.R
import com.braronia.app.core.eventbus.BillAddressRequiredEvent
import com.braronia.app.core.models.Address
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CheckoutCardInfoFragment : BaseBottomSheetFragment(), AddressSelectListener {
    lateinit var viewModel : AccountViewModel
    /**
     * args reads through this delegate, so the navigation arguments are parsed from the fragment's
     * arguments bundle on first access, and that access fails if the fragment was given no
     * arguments.
     */
    @JvmField val forceSaveViewModelDelegate = navArgs<CheckoutCardInfoArgs>()
    private val args : CheckoutCardInfoArgs by forceSaveViewModelDelegate
    @JvmField
    var binding: CheckoutCardInfoBinding? = null
    final override val state: SettingsViewModel? get() = null

    /**
     * This throws a NullPointerException if read before onCreateView or after onDestroyView,
     * because binding is null then.
     */
    final override val contentView: View
        get() = binding!!.root

    /**
     * Selecting an address through AddressSelectListener does nothing here; fillAddress is the
     * path that puts an address on the form.
     */
    final override fun onAddressSelected(address: Address) {}
    final override fun getTheme(): Int  {
        return R.style.Theme_App_CustomBottomSheetDialog
    }

    fun fillAddress(address: Address){
        // A null address or zip code clears the field to empty rather than leaving earlier text in
        // place.
        binding!!.addressEditText.setText(address.address ?: "")
        binding!!.postalCodeEditText.setText(address.zipCode ?: "")
    }

    /** The billing address to use (CheckoutCardInfoListener kinds 2 and 7). */
    fun selectAddress(address: Address) = fillAddress(address)

    /** The sheet's back (CardInfoClickListener kinds 0 and 3). */
    fun goBack() = dismiss()

    // The postal code is not asked in the card form while the billing address is shown
    fun configureCardForm(displayPostalCode: Boolean){
        // The required flags are set first and setup(requireActivity()) is called last, because
        // the CardForm applies its configuration when setup runs.
        val cardForm=binding!!.creditcardForm
        cardForm.cardRequired(true)
        cardForm.expirationRequired(true)
        cardForm.cvvRequired(true)
        // With the billing block shown, for example displayPostalCode = true, the form gets
        // postalCodeRequired(false), since the postal code comes from postalCodeEditText instead.
        cardForm.postalCodeRequired(!displayPostalCode)
        cardForm.mobileNumberRequired(false)
        cardForm.actionLabel("DONE")
        cardForm.cardEditText.setMask(false)
        cardForm.setup(requireActivity())
    }

    /**
     * MAIN delivery runs this on the main thread, so it can touch views. It fires only while the
     * fragment is registered, between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBillAddressEvent(@Suppress("UNUSED_PARAMETER") event: BillAddressRequiredEvent) {
        AppLogger.log("BillAddressRequiredEvent received")
        binding!!.layoutBillingAddress.visibility = View.VISIBLE
        viewModel.isRefreshing = true
        configureCardForm(true)
    }

    final override fun onPause() {
        super.onPause()
        // This unregister pairs with the register in onResume, so each resume registers once.
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().unregister(this)
    }

    final override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = CheckoutCardInfoBinding.inflate(inflater, container, false)
        isDraggable = false
        // Passing this as the owner scopes the AccountViewModel to this sheet, so this provider
        // does not share it with other fragments.
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, 6)).get(AccountViewModel::class.java)
        // Observers bound to viewLifecycleOwner stop at onDestroyView, before binding is set to
        // null, so their callbacks can use binding!!.
        viewModel.appSettings.observe(viewLifecycleOwner, FunctionObserver(CheckoutCardInfoListener(this, 0)))
        viewModel.addresses.observe(viewLifecycleOwner, FunctionObserver(CheckoutCardInfoListener(this, 2)))
        viewModel.requireBillingAddress.observe(viewLifecycleOwner, FunctionObserver(CheckoutCardInfoListener(this, 3)))
        viewModel.formState.observe(viewLifecycleOwner, FunctionObserver(CheckoutCardInfoListener(this, 4)))
        viewModel.addressEvents.observe(viewLifecycleOwner, EventObserver(CheckoutCardInfoListener(this, 6)))
        // Empty observers keep these streams active while the view exists but ignore their values.
        viewModel.giftCardEvents.observe(viewLifecycleOwner){}
        viewModel.loadingEvents.observe(viewLifecycleOwner){}
        viewModel.mainEvents.observe(viewLifecycleOwner){}
        viewModel.uploadEvents.observe(viewLifecycleOwner, EventObserver(CheckoutCardInfoListener(this, 5)))
        binding!!.creditcardForm.setPostalCodeIcon(0)
        binding!!.creditcardForm.setCardNumberIcon(0)
        binding!!.creditcardForm.setOnCardFormSubmitListener(CardFormCallbacks(this))
        binding!!.creditcardForm.setOnCardTypeChangedListener(object:  CardEditText.OnCardTypeChangedListener {
            override fun onCardTypeChanged(cardType: CardType) {

            }
        })
        // The CVV field accepts digits only and hides them like a password.
        binding!!.creditcardForm.cvvEditText.inputType =  InputType.TYPE_CLASS_NUMBER  or InputType.TYPE_NUMBER_VARIATION_PASSWORD


        // This reveal works one way: the form becomes visible and the button is hidden, and
        // nothing here shows the button again.
        binding!!.manualButton.setOnClickListener {
            binding!!.creditcardForm.visibility = View.VISIBLE

            binding!!.manualButton.visibility = View.GONE
        }

        binding!!.btnPrimary.setOnClickListener(CardInfoClickListener(this, 2))

        binding!!.btnSecondary.setOnClickListener(CardInfoClickListener(this, 0))

        binding!!.btnPrimary.text = getString(R.string.save_new_card)
        // This is the first read of args here, which triggers the argument parsing.
        AppLogger.log("forceSave ${args.canSaveCard}")

        viewModel.userEvents.observe(this){}
        viewModel.avatar.observe(viewLifecycleOwner){

        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view tree.
        // Any later binding!! fails fast.
        binding = null
    }

    companion object{
        const val FLAG_NONE = 0
    }

}
