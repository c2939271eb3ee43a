/*
 * Asks the user to enter the verification code sent to the email from the navigation arguments,
 * using a ResetOtpViewModel built by NicheOtpViewModelFactory. All wiring happens in onCreateView,
 * which leaves setupViews empty: it observes sendResult, message and verifyResult through
 * ResetOtpObserver instances, attaches click listeners, fills the prompt text and starts the
 * resend timer. showError switches the error text and the failure icon on or off. binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.braronia.app.user.reset

import app.account3.OtpClickListener
import app.account3.ResetOtpFragmentArgs
import app.account3.ResetOtpObserver
import app.account3.ResetOtpViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.SettingsViewModel
import com.braronia.app.R
import com.braronia.app.databinding.FragmentResendBinding
import event.LambdaObserver
import app.account.viewmodel.NicheOtpViewModelFactory

/**
 * Enter the verification code sent to the email
 */
class ResetOtpFragment : BaseFragment() {
    @JvmField var binding: FragmentResendBinding? = null
    val args: ResetOtpFragmentArgs by navArgs()
    lateinit var viewModel: ResetOtpViewModel

    override val controller: SettingsViewModel get() {
        return viewModel
    }

    override fun createRootView(): View {
        return binding!!.root
    }

    /**
     * Null or "" hides toolbarView and removes all compound drawables from secondaryView, while a
     * text such as "Invalid code" shows it and puts the failure icon in the bottom drawable slot.
     */
    fun showError(s: String?) {
        if (s.isNullOrEmpty()) {
            binding!!.toolbarView.text = null
            binding!!.toolbarView.visibility= View.GONE
            binding!!.secondaryView
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding!!.toolbarView.visibility= View.VISIBLE
            binding!!.toolbarView.text = s
            binding!!.secondaryView
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.verification_failed)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentResendBinding.inflate(inflater, container, false)

        val app = requireActivity().application
        val factory = NicheOtpViewModelFactory(app, args.email, 1)

        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        viewModel = ViewModelProvider(store, factory, extras)[ResetOtpViewModel::class]
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, not when the
        // fragment is.
        viewModel.sendResult
                .observe(viewLifecycleOwner, LambdaObserver(ResetOtpObserver(this, 0)))
        viewModel.message.observe(viewLifecycleOwner, LambdaObserver(ResetOtpObserver(this, 1)))
        viewModel.verifyResult
                .observe(viewLifecycleOwner, LambdaObserver(ResetOtpObserver(this, 2)))
        binding!!.btnVerify.setOnClickListener(OtpClickListener(this, 0))
        binding!!.titleView.setOnClickListener(OtpClickListener(this, 1))

        // The enter_verification_code string must contain a format placeholder for the email to
        // appear.
        binding!!.bottomView.text = String.format(
                getString(R.string.enter_verification_code), args.email
        )

        // Runs every time the view is created, so returning to this screen restarts the timer.
        viewModel.resendTimer.start()

        // show the keyboard for entering the code
        requireActivity().window
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                )

        // getErrorHandler().setInitialError("") // not in the sources

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding!! reads, for example from showError, throw until the view is created
        // again.
        binding = null
    }

    /**
     * Left empty because onCreateView already does all view setup.
     */
    override fun setupViews() {
    }

    companion object {
        const val initialValue: Int = 0
    }
}
