/*
 * Runs the code-entry screen. onCreateView inflates the binding and builds an OtpViewModel from
 * the "phone" argument. It then connects the model's LiveData to the views, while typing and taps
 * call back into the model. Errors appear in the footer with a drawable on the code field, and a
 * successful submit pops the back stack. An SMS code that arrives on EventBus while the fragment
 * is resumed is typed into the field. The binding exists only from onCreateView to onDestroyView,
 * so every binding!! access depends on running inside that window.
 */
package app.otp


import app.checkout.otp.OtpViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.OtpFormBinding
import app.util2.bindEditTextWatcher
import app.util2.isNonEmpty
import app.checkout.otp.OtpViewModelFactory
import com.braronia.app.core.eventbus.SmsCodeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtpVerifyFragment : BaseFragment() {
    lateinit var viewModel: OtpViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * they are gone.
     */
    private var binding: OtpFormBinding? = null

    override fun setupViews() {
    }

    override val controller: SettingsViewModel get() {
        return viewModel
    }

    override fun createRootView(): View {
        // Depends on onCreateView having assigned binding before it calls super.onCreateView.
        return binding!!.root
    }

    /**
     * A null or empty error hides and clears the footer and removes the field's drawables; any
     * other text is shown with a bottom drawable on the code field.
     */
    fun showError(error: String?) {
        if (!error.isNullOrEmpty()) {
            with(
                binding!!,
                block =
                    {
                        footerView.visibility = View.VISIBLE
                        footerView.text = error
                        editOtp.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            2131231452,
                        )
                    },
            )
        } else {
            with(
                binding!!,
                block =
                    {
                        footerView.text = null
                        footerView.visibility = View.GONE
                        editOtp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OtpFormBinding.inflate(inflater, container)

        // the phone the code went to (the profile's PrefetchKeyed, MainActivity)
        val factory = OtpViewModelFactory(requireActivity().application, requireArguments().getString("phone") ?: "", null, 0)
        // The model is scoped to this fragment's store, so the factory and its phone argument only
        // take effect when no instance exists yet; a recreated view reuses the same model.
        viewModel =
            ViewModelProvider(
                store = this.viewModelStore,
                factory = factory,
                defaultCreationExtras = defaultViewModelCreationExtras,
            )
                .get(OtpViewModel::class)

        // sharedViewModel.dateEvent.observe(viewLifecycleOwner) { getController().onDateEvent(it) } // neither is in the sources
        with(viewModel) {
            codeError.observe(viewLifecycleOwner) { showError(it) }
            resetCode.observe(viewLifecycleOwner) { binding?.editOtp?.setText(null) }
            // Only a response whose data code is 200 shows the message; loading, errors and other
            // codes are ignored here.
            verifyState.observe(viewLifecycleOwner) { resource ->
                if (resource.data?.code == 200) {
                    msg(s = "Verification code has been sent. Please enter your code")
                }
            }
            // the code was right and the phone is kept as verified: the screen closes
            mutableSubmitState.observe(viewLifecycleOwner) { resource ->
                if (resource.status == app.resource.ResourceStatus.SUCCESS) parentFragmentManager.popBackStack()
                else if (resource.status == app.resource.ResourceStatus.ERROR) showError(resource.message)
            }
        }

        // Bind view events
        with(
            binding!!,
            block =
                {
                    editOtp.bindEditTextWatcher { view, text ->
                        viewModel.setCode(code = text!!, field = Field.Code)
                        // Every text change sends the full current text as the code and then
                        // clears any shown errors.
                        viewModel.clearErrors()
                    }
                    submitButton.setOnClickListener { viewModel.validateData() }
                    resendCode.setOnClickListener { viewModel.onEvent(OtpFormEvent.ResendCode) }
                    forgotPassword.setOnClickListener { viewModel.onEvent(OtpFormEvent.HelpCode) }
                    cardContainer.text =
                        String.format(
                            getString(2132018054),
                            viewModel.phoneNumber ?: "",
                        )
                },
        )
        // Called on each creation of the view, not just the first.
        viewModel.countDownTimer.start()
        // This is set on the activity's window, so it affects the whole activity and not just this
        // screen.
        requireActivity()
            .getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the register in onResume, so the fragment only receives events while
        // resumed and is never registered twice, which EventBus rejects.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN delivery lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsCodeEvent(event: SmsCodeEvent?) {
        // A null event or an empty code changes nothing; otherwise the code replaces whatever is
        // in the field.
        if (isNonEmpty(event?.code)) {
            with(
                binding!!,
                block =
                    {
                        editOtp.setText(event?.code)
                    },
            )
        }
    }
}

/** A message on the screen (a snackbar). */
private fun OtpVerifyFragment.msg(s: String) = showSnackbar(s)

// The code form's views under the names the screen reads (OtpFormBinding's code-form variant, fragment_otp_verify).
private val OtpFormBinding.editOtp: com.braronia.app.widgets.OtpEditText get() = otpView as com.braronia.app.widgets.OtpEditText
/**
 * The resend and help actions are bound to leftLayout and rightLayout, so changing the layout
 * changes which tap does what.
 */
private val OtpFormBinding.submitButton: android.widget.Button get() = actionButton as android.widget.Button
private val OtpFormBinding.resendCode: View get() = leftLayout
private val OtpFormBinding.forgotPassword: View get() = rightLayout
// the footer (the error under the code) and the phone line are text views
private var Any.text: CharSequence?
    get() = (this as android.widget.TextView).text
    set(value) { (this as android.widget.TextView).text = value }
