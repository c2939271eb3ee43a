/*
 * Collects card details with a card form widget and an optional billing address section, shaped by
 * the navigation arguments canSaveCard and forceSaveCard. onCreateView inflates the binding,
 * connects five AccountViewModel streams to CardInfoObserver kinds 0 to 4 and the shared
 * addressListEvent to fillAddress, and then wires the form's submit action and its buttons.
 * configureCardForm is where the required fields and the save checkbox's visibility are decided;
 * both CardInfoObserver kind 0 and the event bus BillAddressRequiredEvent handler call it. The
 * binding lives from onCreateView to onDestroyView, and the bus registration from onResume to
 * onPause, inside that window.
 */
package com.braronia.app.checkout.cardInfo

import android.app.Application
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.account.AccountViewModel
import app.account.CardInfoFragmentArgs
import com.braronia.app.R
import com.braronia.app.core.eventbus.BillAddressRequiredEvent
import com.braronia.app.core.models.Address
import app.binding.CheckoutCardInfoBinding
import app.cart.ViewModelFactory
import app.account.CardInfoFragmentClickListener
import app.account.CardInfoObserver
import app.base.BaseActivity
import app.tickets.checkout.FunctionObserver
import events.EventObserver
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ObserverWrapper

class CardInfoFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
        /** The constant the compiled listeners read. */
        const val FLAG_NONE = 0
        /** The same, as ProviderThunk kind 5 reads it. */
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to this fragment by the viewModels delegate and created on first access. The factory
     * needs an attached activity, because a null application fails the cast.
     */
    val viewModel: AccountViewModel by viewModels {
        ViewModelFactory(activity?.application as Application, 6)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! below assumes it runs
     * inside that window.
     */
    @JvmField
    var binding: CheckoutCardInfoBinding? = null

    override val controller: SettingsViewModel? = null

    val navArgs: CardInfoFragmentArgs by navArgs()

    override fun setupViews() {
        //mentioned in onCreateView
    }

    /**
     * Delivered on the main thread, and only while the fragment is resumed. It reveals the billing
     * section, marks the view model as refreshing, and rebuilds the form with its own postal code
     * no longer required.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillAddressEvent(event: BillAddressRequiredEvent) {
        AppLogger.log("BillAddressRequiredEvent received")
        binding!!.layoutBillingAddress.visibility = View.VISIBLE
        binding!!.lblCardInfo.visibility = View.VISIBLE
        viewModel.isRefreshing = true
        configureCardForm(true)
    }

    fun configureCardForm(isShowBillingAddress: Boolean) {
        val cardForm = binding!!.cardForm

        // The postal code is required only while the billing address is hidden. So
        // configureCardForm(true) asks for card number, expiry and CVV but not postal code, and
        // configureCardForm(false) asks for all four.
        cardForm.cardRequired(true)
            .expirationRequired(true)
            .cvvRequired(true)
            .postalCodeRequired(!isShowBillingAddress)
            .mobileNumberRequired(false)
            .actionLabel("DONE")
            .maskCardNumber(false)

        // setup runs after the requirement flags are set, so the widget applies them. A later call
        // to configureCardForm repeats the setup with the new flags.
        cardForm.setup(requireActivity())

        // The checkbox is hidden when saving is forced or not allowed, so the user never has a
        // choice to make then. canSaveCard=true with forceSaveCard=false shows it;
        // forceSaveCard=true or canSaveCard=false hides it.
        binding!!.cbxSaveCard.visibility = if (navArgs.forceSaveCard || !navArgs.canSaveCard) View.GONE else View.VISIBLE
    }

    override fun createRootView(): View = binding!!.root

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume, so there is one registration per resume and no event
        // reaches the fragment while it is paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because every listener and observer below, and createRootView,
        // dereference it.
        binding = CheckoutCardInfoBinding.inflate(inflater, container, false)

        // viewLifecycleOwner stops these observers at onDestroyView, matching the binding's
        // lifetime so their callbacks never meet a null binding.
        viewModel.requireBillingAddress.observe(viewLifecycleOwner, FunctionObserver(CardInfoObserver(this, 0)))
        viewModel.uploadEvents.observe(viewLifecycleOwner, EventObserver(CardInfoObserver(this, 1)))
        viewModel.formState.observe(viewLifecycleOwner, FunctionObserver(CardInfoObserver(this, 2)))
        viewModel.addressEvents.observe(viewLifecycleOwner, EventObserver(CardInfoObserver(this, 3)))
        viewModel.addresses.observe(viewLifecycleOwner, FunctionObserver(CardInfoObserver(this, 4)))

        // the billing address the address form checked (action_card_form_to_address; AddressLoadLauncher posts it)
        shopViewModel.addressListEvent.observe(viewLifecycleOwner, EventObserver { address: Address ->
            fillAddress(address)
        })

        binding!!.cardForm.setPostalCodeIcon(0)
        binding!!.cardForm.setCardNumberIcon(0)
        binding!!.cardForm.setOnCardFormSubmitListener {
            // The form's done action stands in for the primary button. A valid form, or any form
            // when saving is not allowed, triggers its click; otherwise only a toast appears. For
            // example, canSaveCard=false with an invalid card number still performs the click.
            if (binding!!.cardForm.isValid || !navArgs.canSaveCard) {
                binding!!.btnPrimary.performClick()
            } else {
                Toast.makeText(activity,
                    getString(R.string.msg_invalid_card_data), Toast.LENGTH_SHORT).show()
            }
        }

        binding!!.cardForm.setOnCardTypeChangedListener { }

        // Number-only input with the password variation, so the CVV is typed on a numeric keypad
        // and shown masked.
        binding!!.cardForm.cvvEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding!!.btnPrimary.setOnClickListener(CardInfoFragmentClickListener(this, 0))
        binding!!.btnSelectAddress.setOnClickListener(CardInfoFragmentClickListener(this, 1))
        // Cancels by finishing the host activity, not by navigating back inside the graph.
        binding!!.btnSecondary.setOnClickListener { requireActivity().finish() }

        // The title goes through shopViewModel.updateTitle rather than touching the toolbar, which
        // belongs to the activity.
        shopViewModel.updateTitle(getString(R.string.action_enter_card_info))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun fillAddress(data: Address) {
        // A null street or zip code clears the field instead of leaving an earlier address's value
        // in it.
        binding!!.addressEditText.setText(data.address ?: "")
        binding!!.postalCodeEditText.setText(data.zipCode ?: "")
    }

    /** Whether the billing address is asked (CardInfoObserver kind 0): the form's own postal code is not asked then. */
    fun setBillingAddressRequired(required: Boolean) = configureCardForm(required)

    /** A billing address field's check (CardInfoObserver kind 2). */
    fun setFieldError(inputLayout: com.google.android.material.textfield.TextInputLayout, valid: Boolean, errorResId: Int?, clearError: Boolean) =
        showInputError(inputLayout, valid, errorResId, clearError)

    /** The activity's progress dialog, shown while the card is sent (CardInfoObserver kind 1). */
    fun getProgressDialog(): android.app.Dialog {
        // Progress is shown before progressDialog is read, and the non-null assertion throws if
        // the host still has no dialog.
        val host = requireActivity() as BaseActivity
        host.showProgress()
        return host.progressDialog!!
    }

    fun hideLoading() = (requireActivity() as BaseActivity).hideProgress()

    /** The card is saved (CardInfoObserver kind 1): the activity hands its result back and closes (CardInfoActivityCallback kind 1). */
    fun onSuccess() {
        // Progress is hidden before finishEvent is set, so the dialog is dismissed before anything
        // reacts to the finish.
        hideLoading()
        shopViewModel.finishEvent.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view be collected while the fragment itself stays alive,
        // for example on the back stack.
        binding = null
    }
}
