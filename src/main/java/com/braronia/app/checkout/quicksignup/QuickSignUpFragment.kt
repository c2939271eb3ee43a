/*
 * Shows a full-screen bottom-sheet sign-up form and passes its field values to
 * SessionViewModel.register. It also watches the view model's loading, error and success streams.
 * Navigation arguments supply an optional title and user; a present user switches the sheet from
 * the guest layout to a read-only user summary and pre-fills the matching fields. The view binding
 * is held only between onCreateView and onDestroyView, so every binding access must fall inside
 * that window.
 */
package com.braronia.app.checkout.quicksignup

import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel

import app.signup.SignUpStateViewModel

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import app.binding.FragmentQuickSignUpBinding

import com.braronia.app.R
import com.braronia.app.core.models.User

import app.signin.SessionViewModel

import app.util2.bindEditTextWatcher
import app.watcher.DateFormatWatcher

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class QuickSignUpFragment : BaseBottomSheetFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView;
     * binding throws if it is read while this is null.
     */
    private var _binding: FragmentQuickSignUpBinding? = null
    private val binding get() = _binding!!
    /**
     * The view model is scoped to this fragment and built with the activity's Application. It also
     * serves as the base class's SettingsViewModel through state.
     */
    val viewModel by viewModels<SessionViewModel> { viewModelFactory { initializer { SessionViewModel(requireActivity().application) } } }
    /**
     * Holds the navigation arguments: title overrides the default heading and user decides which
     * layout showUser displays.
     */
    private val stateViewModel by navArgs<SignUpStateViewModel>()

    override val state: SettingsViewModel get() {
        return viewModel
    }

    override val contentView: View get() {
        return binding.root
    }

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

    override fun getTheme(): Int {
        return R.style.DefaultBottomSheetFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before super.onCreateView, so contentView, which reads
        // binding.root, is ready if the base class asks for it.
        _binding = FragmentQuickSignUpBinding.inflate(inflater, container, false)
        // The birthday label and input are shown or hidden together, depending on a boolean
        // resource.
        val isDobEnabled = resources.getBoolean(R.bool.onboarding_dob_enabled)
        binding.layoutInputBirthday.isVisible = isDobEnabled
        binding.lblBirthDay.isVisible = isDobEnabled

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they write to.
        viewModel.isLoading.observe(viewLifecycleOwner, ::observeLoading)

        viewModel.errorState.observe(viewLifecycleOwner, {
            // An error reaches handleError only when getContentIfNotHandled returns non-null.
            it.getContentIfNotHandled()?.let { error ->
                handleError(
                    error
                )
            }
        })

        viewModel.successState.observe(viewLifecycleOwner, {
            // A successful result goes through the same showUser used for the navigation argument,
            // so the sheet switches to the user layout.
            it.getContentIfNotHandled()?.let { user ->
                showUser(user)
            }
        })

        // Each watcher writes the message from its validation result onto its own input layout.
        // The birthday field's message goes onto layoutInputBirthday.
        bindEditTextWatcher(binding.edtFirstName) {
            binding.inputFirstName.error = it.getErrorMessage(context)
        }

        bindEditTextWatcher(binding.edtLastName) {
            binding.inputLastName.error = it.getErrorMessage(context)
        }

        bindEditTextWatcher(binding.edtEmail) {
            binding.inputEmail.error = it.getErrorMessage(context)
        }

        bindEditTextWatcher(binding.edtPhone) {
            binding.inputPhone.error = it.getErrorMessage(context)
        }

        bindEditTextWatcher(binding.edtBirthday) {
            binding.layoutInputBirthday.error = it.getErrorMessage(context)
        }

        // Besides validation, typed birthday text is passed through a DateFormatWatcher; dates
        // chosen in the picker arrive already formatted by onDateSet.
        binding.edtBirthday.addTextChangedListener(DateFormatWatcher(binding.edtBirthday))

        bindEditTextWatcher(binding.edtPassword) {
            binding.inputPassword.error = it.getErrorMessage(context)
        }

        binding.edtBirthday.setOnClickListener {
            showDatePickerDialog()
        }

        binding.buttonContinue.setOnClickListener {
            submitForm()
        }

        binding.tvTerms.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    WebActivity::class.java
                ).apply {
                    putExtra(
                        WebActivity.EXTRA_URL, getString(R.string.link_terms)
                    )
                }
            )
        }

        binding.imageBack.setOnClickListener {
            // Both back and close drop focus from any field before dispatching the back press.
            binding.root.clearFocus()
            dispatchOnBackKeyPress()
        }

        binding.imageClose.setOnClickListener {
            binding.root.clearFocus()
            dispatchOnBackKeyPress()
        }

        // When the navigation arguments carry no title, the create-account string is used.
        binding.tvTitle.text = stateViewModel.title ?: getString(R.string.create_account)

        showUser(stateViewModel.user)
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            this@QuickSignUpFragment,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // The picker opens on today and caps maxDate at now, so no future birthday can be
            // picked.
            datePicker.maxDate = calendar.timeInMillis
        }
            .show()
    }

    /**
     * DatePicker and GregorianCalendar both use zero-based months, so month passes straight
     * through. For example, 5 March 1990 arrives as (1990, 2, 5) and is written as "03/05/1990".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.edtBirthday.setText(
            GregorianCalendar(year, month, dayOfMonth)
                .time
                ?.let {
                    try {
                        SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(it)
                    } catch (e: Exception) {
                        // If formatting throws, the field is set to the empty string rather than
                        // left with its old text.
                        null
                    }
                }
                ?: ""
        )
    }

    fun submitForm() {
        // No checks run here; every field is sent as typed. The single password field supplies
        // both password and confirmPassword.
        viewModel.register(
            firstName = binding.edtFirstName.text.toString(),
            lastName = binding.edtLastName.text.toString(),
            email = binding.edtEmail.text.toString(),
            phone = binding.edtPhone.text.toString(),
            birthday = binding.edtBirthday.text.toString(),
            password = binding.edtPassword.text.toString(),
            confirmPassword = binding.edtPassword.text.toString()
        )
    }

    fun showUser(user: User?) {
        if (user == null) {
            binding.layoutUser.isGone = true
            binding.layoutGuest.isVisible = true
        } else {
            binding.layoutGuest.isGone = true
            binding.layoutUser.isVisible = true

            // The first name falls back to fullName. For example, firstName null, fullName "Ana
            // Ruiz" and lastName null show as "Ana Ruiz " with a trailing space.
            binding.tvName.text = "${user.firstName ?: user.fullName.orEmpty()} ${user.lastName.orEmpty()}"

            binding.tvEmail.text = user.email.orEmpty()
            binding.tvPhone.text = user.phone.orEmpty()

            // Pre-filling the edit texts lets submitForm resend the user's known details. The
            // birthday and password are left as they are.
            binding.edtFirstName.setText(user.firstName.orEmpty())
            binding.edtLastName.setText(user.lastName.orEmpty())
            binding.edtPhone.setText(user.phone.orEmpty())
            binding.edtEmail.setText(user.email.orEmpty())
        }
    }

    @Deprecated("This method has been deprecated in favor of using the Fragment Result API\n          which brings increased type safety via an {@link ActivityResultContract} and the\n          prebuilt contracts for common intents available in\n          {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n          testing, and allow receiving results in separate, testable classes independent from your\n          fragment. Use\n          {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n          with the appropriate {@link ActivityResultContract} and handling the result in the\n          {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only request code 33 with RESULT_OK acts: the user is saved and then pauseRequests
            // is called. Any other result is ignored after the super call.
            requestCode == 33 && resultCode == Activity.RESULT_OK -> {
                viewModel.saveUser()
                pauseRequests()
            }
        }
    }

    /** The fields' watchers: TextChangeWatcher (kind 0) hands them the text as a String, where app.util2's
     *  bindEditTextWatcher names an Editable (its Java callers and casts take either). */
    @Suppress("UNCHECKED_CAST")
    private fun bindEditTextWatcher(text: android.widget.EditText, listener: (String) -> Unit) =
        app.util2.bindEditTextWatcher(text, listener as (android.text.Editable?) -> Unit)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
