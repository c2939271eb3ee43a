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
import format.formatFullAddress
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ObserverWrapper

class CardInfoFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: AccountViewModel by viewModels {
        ViewModelFactory(activity?.application as Application, 6)
    }

    var binding: CheckoutCardInfoBinding? = null

    override val controller: SettingsViewModel? = null

    private val navArgs: CardInfoFragmentArgs by navArgs()

    fun getViewModel(): AccountViewModel {
        return viewModel
    }

    override fun setupViews() {
        //mentioned in onCreateView
    }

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

        cardForm.cardRequired(true)
            .expirationRequired(true)
            .cvvRequired(true)
            .postalCodeRequired(!isShowBillingAddress)
            .mobileNumberRequired(false)
            .actionLabel("DONE")
            .maskCardNumber(false)

        cardForm.setup(requireActivity())

        binding!!.cbxSaveCard.visibility = if (navArgs.forceSaveCard || !navArgs.canSaveCard) View.GONE else View.VISIBLE
    }

    override fun createRootView(): View = binding!!.root

    override fun onPause() {
        super.onPause()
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
        binding = CheckoutCardInfoBinding.inflate(inflater, container, false)

        viewModel.submitEnabled.observe(viewLifecycleOwner) { enabled: Boolean ->
            binding!!.btnPrimary.isEnabled = enabled
        }

        viewModel.progressVisibility.observe(viewLifecycleOwner) { visibility: Int ->
            binding!!.cardForm.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        viewModel.cardError.observe(viewLifecycleOwner) { message: String ->
            binding!!.cardForm.cardEditText.error = message
            binding!!.cardForm.cardEditText.requestFocus()
            binding!!.cbxSaveCard.isChecked = navArgs.forceSaveCard
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(14) { directions: NavDirections ->
            findNavController().navigate(directions)
        })

        viewModel.cardSavedEvent.observe(viewLifecycleOwner, ObserverWrapper(14) { saved: Boolean ->
            if (saved) requireActivity().finish()
        })

        sharedViewModel.selectedAddress.observe(viewLifecycleOwner) { address: Address ->
            fillAddress(address)
        }

        binding!!.cardForm.setPostalCodeIcon(0)
        binding!!.cardForm.setCardNumberIcon(0)
        binding!!.cardForm.setOnCardFormSubmitListener {
            if (binding!!.cardForm.isValid || !navArgs.canSaveCard) {
                viewModel.editCardForm(binding!!)
            } else {
                Toast.makeText(activity,
                    getString(R.string.msg_invalid_card_data), Toast.LENGTH_SHORT).show()
            }
        }

        binding!!.cardForm.setOnCardTypeChangedListener { }

        binding!!.cardForm.cvvEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding!!.btnPrimary.setOnClickListener { binding!!.cardForm.validate() }
        binding!!.btnSecondary.setOnClickListener { findNavController().popBackStack() }

        sharedViewModel.updateTitle(getString(R.string.action_enter_card_info))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun fillAddress(data: Address) {
        binding!!.addressField.setText(data.formatFullAddress() ?: "")
        binding!!.postalCodeField.setText(data.zipCode ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
