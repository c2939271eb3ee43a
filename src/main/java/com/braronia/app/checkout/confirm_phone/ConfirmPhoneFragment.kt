package com.braronia.app.checkout.confirm_phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.auth.AuthViewModel
import app.auth.phoneCheckLambda
import app.auth.phoneSubmitLambda
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.R
import com.google.android.material.textfield.TextInputLayout
import events.EventObserver
import kotlinx.coroutines.launch

/**
 * The checkout's phone check (the action confirmPhone {phone}, 2131362903: the pay-method step's PhoneNumberEvent when
 * the store wants a verified phone for cash): the customer's phone, which she may correct; its send button checks the
 * number (phoneCheckLambda) and has the back end text it a code (phoneSubmitLambda, as ProviderThunk kind 7 does); then
 * the checkout's code screen follows (nav_to_checkout_otp {phone, code}) in this sheet's place.
 */
class ConfirmPhoneFragment : BaseBottomSheetFragment() {
    lateinit var viewModel: AuthViewModel
    private var root: View? = null

    override val contentView: View? get() = root

    override val state: SettingsViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_confirm_phone, container, false).also { root = it }
        val app = requireActivity().application
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { AuthViewModel(app) } })[AuthViewModel::class.java]
        val phone = view.findViewById<EditText>(R.id.edtConfirmPhone)
        val phoneLayout = view.findViewById<TextInputLayout>(R.id.layoutConfirmPhone)
        if (savedInstanceState == null) phone.setText(arguments?.getString("phone"))

        // the number checked: the code is texted to it
        viewModel.phoneValidationLiveData.observe(viewLifecycleOwner, EventObserver<Resource<String>> {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    phoneLayout.error = null
                    viewModel.phoneNumber = it.data
                    viewModel.viewModelScope.launch { phoneSubmitLambda(viewModel) }
                }
                ResourceStatus.ERROR -> phoneLayout.error = it.message
                else -> {}
            }
        })
        // texted: the code screen, with the phone and the code the back end answered
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver<Resource<Pair<String?, String?>>> {
            when (it.status) {
                ResourceStatus.SUCCESS -> findNavController().navigate(R.id.nav_to_checkout_otp,
                    bundleOf("phone" to it.data?.first, "code" to it.data?.second))
                ResourceStatus.ERROR -> phoneLayout.error = it.message
                else -> {}
            }
        })
        view.findViewById<View>(R.id.btnSendCode).setOnClickListener {
            viewModel.phoneNumber = phone.text?.toString()?.trim()
            viewModel.viewModelScope.launch { phoneCheckLambda(viewModel) }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    companion object {
        const val DEFAULT_VALUE3: Int = 0
    }
}
