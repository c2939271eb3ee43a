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
import app.cart.ViewModelFactory
import com.braronia.app.core.eventbus.SmsCodeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtpVerifyFragment : BaseFragment() {
    lateinit var viewModel: OtpViewModel

    private var binding: OtpFormBinding? = null

    override fun setupViews() {
    }

    override fun getController(): SettingsViewModel {
        return viewModel
    }

    override fun createRootView(): View {
        return binding!!.root
    }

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
    ): View? {
        binding = OtpFormBinding.inflate(inflater, container)

        val factory = ViewModelFactory(requireActivity().application, 11)
        viewModel =
            ViewModelProvider(
                store = this.viewModelStore,
                factory = factory,
                defaultCreationExtras = defaultViewModelCreationExtras,
            )
                .get(OtpViewModel::class)

        sharedViewModel.dateEvent.observe(viewLifecycleOwner) { getController().onDateEvent(it) }
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner, ::showError)
            resetCode.observe(viewLifecycleOwner) { binding?.editOtp?.setText(null) }
            verifyState.observe(viewLifecycleOwner) { resource ->
                if (resource.data?.code == 200) {
                    msg(s = "Verification code has been sent. Please enter your code")
                }
            }
        }

        // Bind view events
        with(
            binding!!,
            block =
                {
                    editOtp.bindEditTextWatcher { view, text ->
                        viewModel.setCode(code = text!!, field = Field.Code)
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
        viewModel.countDownTimer.start()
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
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsCodeEvent(event: SmsCodeEvent?) {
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
