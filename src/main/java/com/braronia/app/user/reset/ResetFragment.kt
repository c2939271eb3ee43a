/*
 * Shows a bottom sheet where the user enters an email to start a password reset, backed by a
 * ResetViewModel built by ViewModelFactory. onCreateView inflates binding and creates
 * resetViewModel before the base view is built, and onViewCreated then links emailState to the
 * send button, submitState events, email edits and the send and back clicks to observer and
 * listener objects created with this fragment. setInputError overrides how a TextInputLayout shows
 * valid and invalid input, switching between success and failure icons and an optional message.
 * binding is cleared in onDestroyView.
 */
package com.braronia.app.user.reset

import app.account3.ResetClickListener
import app.account3.ResetEmailObserver
import app.account3.ResetViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.google.android.material.textfield.TextInputLayout
import com.braronia.app.R
import com.braronia.app.databinding.FragmentResetBinding
import app.tickets.checkout.FunctionObserver
import events.EventObserver
import app.util2.bindTextViewWatcher
import app.util2.isPositive
import app.viewmodel.ViewModelFactory

class ResetFragment : BaseBottomSheetFragment() {
    @JvmField var binding: FragmentResetBinding? = null

    lateinit var resetViewModel: ResetViewModel

    override val state: SettingsViewModel get() {
        return resetViewModel
    }

    /**
     * Valid input clears the error and, unless skipChangeIcon, shows the success icon. Invalid
     * input with a message that passes isPositive shows the failure icon (unless skipped) and the
     * resolved string. Any other invalid case removes the icon and the error text.
     */
    override fun setInputError(
            textInputLayout: TextInputLayout,
            isValid: Boolean,
            message: Int?,
            skipChangeIcon: Boolean
    ) {
        if (isValid) {
            textInputLayout.error = null
            if (!skipChangeIcon) {
                textInputLayout.setErrorIconDrawable(R.drawable.verification_success)
            }
        } else {
            val errorMessage = if (message.isPositive()) {
                if (!skipChangeIcon) {
                    textInputLayout.setErrorIconDrawable(R.drawable.verification_failed)
                }
                // Safe to unwrap only because isPositive passed on this branch's message.
                getString(message!!)
            } else {
                // Unlike the other branches, this clears the icon even when skipChangeIcon is
                // true.
                textInputLayout.errorIconDrawable = null
                null
            }
            textInputLayout.error = errorMessage
        }
    }

    override val contentView: LinearLayout get() {
        return binding!!.root
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetBinding.inflate(inflater, container, false)

        val app = requireActivity().application
        val factory = ViewModelFactory(app, 17)

        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        // Scoped to this fragment's viewModelStore, so the instance survives until the fragment's
        // store is cleared.
        resetViewModel = ViewModelProvider(store, factory, extras)[ResetViewModel::class]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        resetViewModel.emailState.observe(owner) {
            // The button stays disabled until emailState reports valid data.
            binding!!.btnSend.isEnabled = (it as app.points3.AddressFormState).isDataValid
        }
        // The same ResetEmailObserver class serves both submit results and text edits, told apart
        // by the second argument.
        resetViewModel.submitState.observe(owner, EventObserver<Any> { ResetEmailObserver(this, 0).invoke(it) })
        bindTextViewWatcher(binding!!.edtEmail, ResetEmailObserver(this, 1))
        binding!!.btnSend.setOnClickListener(ResetClickListener(this, 0))
        binding!!.imgBack.setOnClickListener(ResetClickListener(this, 1))
        // getErrorHandler().setInitialError("") // not in the sources
    }

    companion object {
        const val initialValue: Int = 0
    }
}
