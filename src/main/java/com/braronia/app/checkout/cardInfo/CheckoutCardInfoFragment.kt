package com.braronia.app.checkout.cardInfo

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.account.AccountViewModel
import app.account.CheckoutCardInfoArgs
import app.checkout4.AddressSelectListener
import app.cart.ViewModelFactory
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
    private lateinit var viewModel : AccountViewModel
    private val args : CheckoutCardInfoArgs by navArgs()
    private var binding: CheckoutCardInfoBinding? = null
    final override val state: SettingsViewModel? get() = null

    final override val contentView: View
        get() = binding!!.root

    final override fun onAddressSelected(address: Address) {}
    final override fun getTheme(): Int  {
        return R.style.Theme_App_CustomBottomSheetDialog
    }

    fun fillAddress(address: Address){
        binding!!.addressView.setText(address.address ?: "")
        binding!!.postalCodeView.setText(address.zipCode ?: "")
    }

    // The postal code is not asked in the card form while the billing address is shown
    fun configureCardForm(displayPostalCode: Boolean){
        val cardForm=binding!!.creditcardForm
        cardForm.cardRequired(true)
        cardForm.expirationRequired(true)
        cardForm.cvvRequired(true)
        cardForm.postalCodeRequired(!displayPostalCode)
        cardForm.mobileNumberRequired(false)
        cardForm.actionLabel("DONE")
        cardForm.cardEditText.setMask(false)
        cardForm.setup(requireActivity())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBillAddressEvent(@Suppress("UNUSED_PARAMETER") event: BillAddressRequiredEvent) {
        AppLogger.log("BillAddressRequiredEvent received")
        binding!!.layoutBillingAddress.visibility = View.VISIBLE
        viewModel.isRefreshing = true
        configureCardForm(true)
    }

    final override fun onPause() {
        super.onPause()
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
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, 6)).get(AccountViewModel::class.java)
        viewModel.stateEvent.observe(viewLifecycleOwner){}
        viewModel.giftCardEvents.observe(viewLifecycleOwner){}
        viewModel.loadingEvents.observe(viewLifecycleOwner){}
        viewModel.mainEvents.observe(viewLifecycleOwner){}
        viewModel.uploadEvents.observe(viewLifecycleOwner){}
        sharedViewModel.userEvent.observe(viewLifecycleOwner){}
        binding!!.creditcardForm.setPostalCodeIcon(0)
        binding!!.creditcardForm.setCardNumberIcon(0)
        binding!!.creditcardForm.setOnCardFormSubmitListener(object:
            OnCardFormSubmitListener{
            override fun onCardFormSubmit() {

            }
        })
        binding!!.creditcardForm.setOnCardTypeChangedListener(object:  CardEditText.OnCardTypeChangedListener {
            override fun onCardTypeChanged(cardType: CardType) {

            }
        })
        binding!!.creditcardForm.cvvEditText.inputType =  InputType.TYPE_CLASS_NUMBER  or InputType.TYPE_NUMBER_VARIATION_PASSWORD


        binding!!.manualButton.setOnClickListener {
            binding!!.creditcardForm.visibility = View.VISIBLE

            binding!!.manualButton.visibility = View.GONE
        }

        binding!!.actionButton.titleView.setOnClickListener { }

        binding!!.actionButton.iconView.setOnClickListener { }

        binding!!.saveCheckbox.setOnCheckedChangeListener{ _, _ -> }

        binding!!.actionButton.titleView.text = getString(R.string.save_new_card)
        AppLogger.log("forceSave ${args.canSaveCard}")

        binding!!.linkView.setOnClickListener { }

        viewModel.userEvents.observe(this){}
        viewModel.avatar.observe(viewLifecycleOwner){

        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object{
        const val FLAG_NONE = 0
    }

}
