package com.braronia.app.pay_methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PayMethodAdapter
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.cart.ViewModelFactory
import app.event.ListItem
import app.checkout5.AddCardEvent
import app.checkout5.ErrorMessage
import app.checkout5.PhoneNumberEvent
import app.checkout5.Result
import app.checkout5.SaveCardOptionEvent
import app.checkout5.SelectCardEvent
import app.checkout5.Success
import app.payment.PayMethodListener
import app.payment.PaymentViewModel
import app.resource.Resource
import app.resource.ResourceStatus
import androidx.navigation.fragment.findNavController
import app.tickets.checkout.FunctionObserver
import com.braronia.app.R
import events.EventObserver

/**
 * The checkout's pay-method step (nav_to_pay_method, 2131362916: the summary's confirm with no payment chosen,
 * SummaryObserver kind 5): the store's payment methods; a tap picks one (PaymentViewModel), whose next step opens: a
 * card's saved cards (nav_to_cards), a new card or gift card, the phone's check. Once the payment holds (Success) the
 * step closes, back to the summary. Its observers do what PayMethodObserver's kinds 0 and 1 do (that file is left out).
 */
class PayMethodFragment : BaseBottomSheetFragment(), PayMethodListener {
    private var root: View? = null
    lateinit var payMethodAdapter: PayMethodAdapter
    lateinit var viewModel: PaymentViewModel

    override val contentView: View? get() = root

    override val state: SettingsViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_pay_method, container, false)
        val app = requireActivity().application
        val factory = ViewModelFactory(app, 28)
        viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payMethodAdapter = PayMethodAdapter(this)
        view.findViewById<RecyclerView>(R.id.payMethodsRecycler).adapter = payMethodAdapter
        viewModel.methods.observe(viewLifecycleOwner, FunctionObserver<Resource<List<ListItem>>> { onMethods(it) })
        viewModel.stateLiveData.observe(viewLifecycleOwner, EventObserver<Result> { onPayMethodResult(it) })
        // the phone verified on the checkout's code screen: cash holds now (PayMethodObserver's last kind, whose
        // PhoneVerifiedSuspendLambda is lost: the checkout's cash payment with the customer's phone verified)
        vm.otpVerified.observe(viewLifecycleOwner, EventObserver<Boolean> { viewModel.paymentManager.setCashPaymentVerified() })
    }

    private fun onMethods(resource: Resource<List<ListItem>>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                payMethodAdapter.setItems(resource.data)
            }
            ResourceStatus.ERROR -> showError(resource.message ?: getString(R.string.payment_methods_load_error))
            else -> {}
        }
    }

    private fun onPayMethodResult(result: Result) {
        val navController = findNavController()
        when (result) {
            is ErrorMessage -> if (!result.message.isNullOrEmpty()) launchAction(null, result.message)
            is Success -> onPayMethodConfirmed()
            is SelectCardEvent -> navController.navigate(R.id.nav_to_cards, Bundle().apply { putString("selected_card_id", null) })
            is SaveCardOptionEvent -> navController.navigate(2131362912, Bundle().apply { putBoolean("can_save_card", result.canSaveCard) })
            is AddCardEvent -> navController.navigate(2131362913, Bundle().apply { putBoolean("can_save_card", false) })
            is PhoneNumberEvent -> navController.navigate(2131362903, Bundle().apply { putString("phone", result.phone) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    /** A method tapped (PayMethodClickListener). */
    override fun selectPayMethod(payMethod: ListItem) = viewModel.selectPayMethod(payMethod)

    /** The payment holds (PayMethodObserver): back to the summary. */
    fun onPayMethodConfirmed() = dismiss()

    fun hideLoading() {
        root?.findViewById<View>(R.id.payMethodProgress)?.visibility = View.GONE
    }

    fun showError(message: String?) {
        hideLoading()
        showSnackbarMessage(message)
    }
}
