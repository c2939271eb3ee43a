/*
 * Shows a bottom sheet where the user types a new password twice, using the email and code from
 * the navigation arguments to build its NewPasswordViewModel through OtpViewModelFactory.
 * onCreateView must run first: it inflates binding and assigns viewModel, which state, contentView
 * and onViewCreated all read. onViewCreated then links the view model's result to the submit
 * button's enabled flag and routes status events, edits in both fields and submit clicks to
 * observer and listener objects created with this fragment. binding is cleared in onDestroyView,
 * so the binding!! reads only work while the view exists.
 */
package com.braronia.app.user.reset

import account.NewPasswordFragmentArgs
import app.account3.NewPasswordObserver
import app.account3.NewPasswordViewModel
import app.account3.PasswordSubmitClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.checkout.otp.OtpViewModelFactory
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.braronia.app.R
import com.braronia.app.databinding.FragmentNewPasswordBinding
import app.tickets.checkout.FunctionObserver
import events.EventObserver
import app.points3.AddressFormState
import app.util2.bindTextViewWatcher

class NewPasswordFragment : BaseBottomSheetFragment() {
    @JvmField var binding: FragmentNewPasswordBinding? = null

    private val args: NewPasswordFragmentArgs
            by navArgs<NewPasswordFragmentArgs>()
    lateinit var viewModel: NewPasswordViewModel

    override fun getTheme(): Int = R.style.CheckoutDialogTheme

    override val state: SettingsViewModel get() {
        return viewModel
    }

    /**
     * Only emptiness decides validity: with "abc" and "" the state is isDataValid = false, and any
     * two non-empty strings give true. The state is handed to k on mutableResult.
     */
    fun validateInputs() {
        val res = viewModel.mutableResult
        val password = binding!!.edtNewPassword.text.toString()
        val retypePassword = binding!!.edtRePassword.text.toString()
        val isEmpty = password.isEmpty() || retypePassword.isEmpty()
        if (isEmpty) {
            res.k(AddressFormState(isDataValid = false))
        } else res.k(AddressFormState(isDataValid = true))
    }

    override val contentView: ScrollView get() {
        // The cast requires the layout root to be a ScrollView, otherwise it throws
        // ClassCastException.
        return binding!!.root as ScrollView
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // binding and viewModel are both set before super.onCreateView, so contentView and state
        // have values if the base class reads them there.
        binding = FragmentNewPasswordBinding.inflate(inflater, container, false)

        val app = requireActivity().application
        val factory = OtpViewModelFactory(
                app, args.email, args.code, 1
        )

        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        // Keyed to this fragment's viewModelStore, so the same instance is returned for this
        // fragment rather than shared with other screens.
        viewModel = ViewModelProvider(store, factory, extras)[NewPasswordViewModel::class]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; any later binding!! access throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.result.observe(viewLifecycleOwner) {
            // Assumes result only ever holds AddressFormState; another type would throw here.
            binding!!.btnSubmit.isEnabled = (it as AddressFormState).isDataValid
        }

        viewModel.status.observe(viewLifecycleOwner, EventObserver<Any> { NewPasswordObserver(this, 0).invoke(it) })

        bindTextViewWatcher(binding!!.edtNewPassword, NewPasswordObserver(this, 1))
        bindTextViewWatcher(binding!!.edtRePassword, NewPasswordObserver(this, 2))
        binding!!.btnSubmit.setOnClickListener(PasswordSubmitClickListener(this, 0))
        // getErrorHandler().setInitialError("") // not in the sources
    }

    companion object {
        const val initialValue: Int = 0
        /** The constant the compiled `CheckoutDelayedAction` (kind 1) reads. */
        const val DEFAULT_CODE: Int = 0
    }
}
