/*
 * Builds the sign-in screen: it inflates fragment_login, checks that each required child view is
 * present, and gathers them into a MultiLayoutViews binding, which it then wires to an
 * activity-scoped BiometricLoginViewModel. Typed email and password pass through validateForm on
 * every text change. The view model's LiveData streams (form state, user state, the one-shot login
 * and users events, and the biometric users) drive field errors, the LoginObserver callbacks and
 * whether the saved-account links are shown. Clicks go to LoginFragmentClickListener, with a
 * number that picks the action. The binding is shared state that exists only from the end of
 * onCreateView until onDestroyView clears it, and the code that uses binding!! relies on that
 * window.
 */
package com.braronia.app.user.login

import android.graphics.Paint
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.biometric.BiometricLoginViewModel
import app.auth.biometric.LoginFragmentArgs
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.SettingsViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.braronia.app.R
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.biometric.LoginFragmentClickListener
import app.auth.biometric.LoginObserver
import app.repository.UserRepository
import app.data.ViewBindings
import app.tickets.checkout.FunctionObserver
import logging.AppLogger
import app.points3.AddressFormState
import androidx.core.widget.addTextChangedListener
import app.util2.isPositive
import app.binding.MultiLayoutViews

/**
 * Fills in BaseFragment's hooks: controller, setupViews, showInputError and createRootView.
 */
class LoginFragment : BaseFragment() {
    /** The hosting activity (LoginActivity, a BaseActivity), whose shared view model holds the title. */
    private fun baseActivity(): BaseActivity = requireActivity() as BaseActivity

    /** The activity's title: its shared view model's (the same ShopViewModel as this page's shopViewModel). */
    private fun BaseActivity.updateTitle(title: String) = viewModel.updateTitle(title)


    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Hands BaseFragment the same view model instance, typed as its SettingsViewModel.
     */
    override val controller: SettingsViewModel get() {
        return viewModel
    }

    /**
     * activityViewModels keeps the instance in the activity's ViewModelStore, so it outlives this
     * fragment's view and is shared with any fragment of the same activity that asks for this
     * type. The factory lambda runs only when the store has no instance yet, and it builds one
     * around the application and a new UserRepository.
     */
    val viewModel: BiometricLoginViewModel by activityViewModels { viewModelFactory { initializer { BiometricLoginViewModel(requireActivity().application, UserRepository(requireActivity().application)) } } } // Hilt injected these

    /** The sign-in's view model under the name the biometric offer's Yes (CheckoutDeferredAction kind 2) reads. */
    val loginViewModel: BiometricLoginViewModel get() = viewModel

    @JvmField var binding: MultiLayoutViews? = null

    /**
     * Read lazily from the fragment's arguments on first access. Only disableSignup is used, in
     * onViewCreated.
     */
    private val args: LoginFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists. The main executor makes work posted through it
        // run on the UI thread, and the application context keeps the view model from holding on
        // to the activity.
        viewModel.executor = ContextCompat.getMainExecutor(viewModel.application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_login, container, false)

        // Id of the child view being looked up, reported if it is missing
        var id = R.id.image
        // Each step sets id before its lookup, so when a lookup returns null, id still names that
        // view for the exception below. For example, if image and name are found but brand2 is
        // not, the nesting stops there and the message names the brand2 resource.
        val image = ViewBindings.findChildViewById(R.id.image, view) as ImageView?
        if (image != null) {
            id = R.id.name
            val name = ViewBindings.findChildViewById(R.id.name, view) as TextView?
            if (name != null) {
                id = R.id.brand2
                val brand2 = ViewBindings.findChildViewById(R.id.brand2, view) as ImageView?
                if (brand2 != null) {
                    id = R.id.more_image
                    val moreImage = ViewBindings.findChildViewById(R.id.more_image, view) as Button?
                    if (moreImage != null) {
                        id = R.id.price
                        val price = ViewBindings.findChildViewById(R.id.price, view) as TextView?
                        if (price != null) {
                            id = R.id.brand
                            val brand = ViewBindings.findChildViewById(R.id.brand, view) as TextView?
                            if (brand != null) {
                                id = R.id.color
                                val edtEmail = ViewBindings.findChildViewById(R.id.color, view) as TextInputEditText?
                                if (edtEmail != null) {
                                    id = R.id.first_image
                                    val edtPassword = ViewBindings.findChildViewById(R.id.first_image, view) as TextInputEditText?
                                    if (edtPassword != null) {
                                        id = R.id.first_view
                                        val firstView = ViewBindings.findChildViewById(R.id.first_view, view) as ImageView?
                                        if (firstView != null) {
                                            id = R.id.menu_more
                                            val menuMore = ViewBindings.findChildViewById(R.id.menu_more, view) as ConstraintLayout?
                                            if (menuMore != null) {
                                                id = R.id.menu2
                                                val menu2 = ViewBindings.findChildViewById(R.id.menu2, view) as ConstraintLayout?
                                                if (menu2 != null) {
                                                    id = R.id.action_one
                                                    val actionOne = ViewBindings.findChildViewById(R.id.action_one, view) as LinearLayout?
                                                    if (actionOne != null) {
                                                        id = R.id.notifications_button
                                                        val notificationsButton = ViewBindings.findChildViewById(R.id.notifications_button,
                                                            view) as TextInputLayout?
                                                        if (notificationsButton != null) {
                                                            id = R.id.observer
                                                            val observer = ViewBindings.findChildViewById(R.id.observer,
                                                                view) as TextInputLayout?
                                                            if (observer != null) {
                                                                // The layout's root must itself be a
                                                                // NestedScrollView; any other root type fails here
                                                                // with a ClassCastException rather than the
                                                                // missing-view message. The same root is passed
                                                                // twice to MultiLayoutViews, first and as the
                                                                // sixteenth argument.
                                                                val scrollView = view as NestedScrollView
                                                                id = R.id.second_view
                                                                val secondView = ViewBindings.findChildViewById(R.id.second_view,
                                                                    view) as LinearLayout?
                                                                if (secondView != null) {
                                                                    id = R.id.reviews
                                                                    val reviews = ViewBindings.findChildViewById(R.id.reviews, view) as TextView?
                                                                    if (reviews != null) {
                                                                        id = R.id.second_button
                                                                        val secondButton = ViewBindings.findChildViewById(R.id.second_button,
                                                                            view) as TextView?
                                                                        if (secondButton != null) {
                                                                            id = R.id.second_text
                                                                            val secondText = ViewBindings.findChildViewById(R.id.second_text,
                                                                                view) as TextView?
                                                                            if (secondText != null) {
                                                                                id = R.id.signin_button
                                                                                val signinButton = ViewBindings.findChildViewById(R.id.signin_button,
                                                                                    view) as TextView?
                                                                                if (signinButton != null) {
                                                                                    id = R.id.key_holder
                                                                                    val keyHolder = ViewBindings.findChildViewById(R.id.key_holder,
                                                                                        view) as TextView?
                                                                                    if (keyHolder != null) {
                                                                                        id = R.id.reviews_button
                                                                                        val reviewsButton = ViewBindings.findChildViewById(R.id.reviews_button,
                                                                                            view) as TextView?
                                                                                        if (reviewsButton != null) {
                                                                                            id = R.id.signup_button
                                                                                            val signupButton = ViewBindings.findChildViewById(R.id.signup_button,
                                                                                                view) as TextView?
                                                                                            if (signupButton != null) {
                                                                                                // Reached only after all 22 lookups have returned a
                                                                                                // view, so the binding never holds a null child.
                                                                                                binding = MultiLayoutViews(scrollView, image, name, brand2,
                                                                                                    moreImage, price, brand, edtEmail, edtPassword,
                                                                                                    firstView, menuMore, menu2, actionOne,
                                                                                                    notificationsButton, observer, scrollView, secondView, reviews,
                                                                                                    secondButton, secondText, signinButton, keyHolder, reviewsButton,
                                                                                                    signupButton)
                                                                                                // binding is assigned before the base onCreateView
                                                                                                // runs. createRootView dereferences binding, so any
                                                                                                // call to it from there depends on this order.
                                                                                                return super.onCreateView(inflater, container,
                                                                                                    savedInstanceState)
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName gives the full
        // package:type/entry name of that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed view tree while the fragment object may live on.
        // From here binding!! throws, so anything that outlives the view must not read it.
        binding = null
    }

    override fun setupViews() {

    }

    // Recomputes the form validity from the current email and password input
    fun validateForm() {
        // thirdView and fourthView must really be the email and password edit texts, or these
        // casts throw.
        val email = (binding!!.thirdView as TextInputEditText).text.toString()
        val password = (binding!!.fourthView as TextInputEditText).text.toString()

        val emailValid = if (email.isEmpty()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        // Any non-empty password counts as valid, even a single character; no length or content
        // rule is applied.
        val passwordValid = password.isNotEmpty()

        // viewModel.loginForm.k( // loginForm and this form state (isDataValid, isEmailValid, isPasswordValid) are not in the sources
        //     AddressFormState(
        //         isDataValid = emailValid && passwordValid,
        //         isEmailValid = emailValid,
        //         isPasswordValid = passwordValid
        //     )
        // )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the three link views get the underline flag OR-ed into their
        // existing paint flags, which leaves the other flags intact. Scrolling the root clears
        // focus from whichever view in the activity holds it and does nothing when none does.
        super.onViewCreated(view, savedInstanceState)

        (binding!!.tagHolder as TextView).paintFlags = (binding!!.tagHolder as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (binding!!.stubView as TextView).paintFlags = (binding!!.stubView as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (binding!!.extraView as TextView).paintFlags = (binding!!.extraView as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        (binding!!.rootContainer as NestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                requireActivity().currentFocus?.clearFocus()
            }
        )

        // Observed with viewLifecycleOwner, so updates stop at onDestroyView, before binding is
        // cleared, and resume for the next view.
        viewModel.formState.observe(viewLifecycleOwner) {
            // The order of the four components matters: if they are reordered in the state class,
            // the email and password values get mixed up here without any error.
            val (emailError, passwordError, emailValid, passwordValid) = it // AddressFormState: each field's error and validity

            // The email layout passes useErrorIcon false, so showInputError switches its icon
            // between the info and error drawables. The password layout passes true and keeps its
            // icon unless there is no message.
            showInputError(binding!!.progressBar as TextInputLayout, emailValid,
                emailError, false)

            showInputError(binding!!.listView as TextInputLayout, passwordValid,
                passwordError, true)

            // binding!!.signupButton.isEnabled = allValid // the form state has no overall validity
        }

        // A new LoginObserver of kind 0 is made for each update, so no state carries over from one
        // update to the next.
        viewModel.userState.observe(viewLifecycleOwner) { message -> // the sign-in's progress and outcome
            LoginObserver(this, 0).invoke(message)
        }

        // ?.let passes content on only when getContentIfNotHandled yields non-null, so kind 1 runs
        // only for content that call hands out.
        viewModel.loginEvent.observe(viewLifecycleOwner, FunctionObserver {
            it.getContentIfNotHandled()?.let { mode -> LoginObserver(this, 1).invoke(mode) }
        })

        viewModel.users.observe(viewLifecycleOwner, FunctionObserver { list ->
            list.getContentIfNotHandled()?.let { // (was: if(list.isEmpty()))
                // Same one-shot pattern as loginEvent, handing the content to LoginObserver kind
                // 2.
                LoginObserver(this, 2).invoke(it) // (was: viewModel.registerUser, not in the sources)
            }
        })

        // baseActivity().loginNavigation.observe(viewLifecycleOwner, FunctionObserver { destination -> // loginNavigation is not in the sources
        //     findNavController().navigate(destination)
        // })

        (binding!!.thirdView as TextInputEditText).addTextChangedListener {
            // Runs on every keystroke, paste or programmatic setText, so the validity always
            // tracks the current text.
            validateForm()
        }

        (binding!!.fourthView as TextInputEditText).addTextChangedListener {
            validateForm()
        }

        // binding!!.key.setOnClickListener { // neither 'key' nor canChange is in the sources
        //     viewModel.canChange.value?.value?.peekContent()?.invoke()
        // }

        binding!!.confirmButton.setOnClickListener(LoginFragmentClickListener(this, 0)) // sign in: validateCredentials
        //     viewModel.sendEvent(com.braronia.app.user.login.LoginFormEvent.Submit()) // LoginFormEvent is not in the sources
        // }

        (binding!!.tagHolder as TextView).setOnClickListener(LoginFragmentClickListener(this, 6)) // openRegistration
        // }

        (binding!!.stubView as TextView).setOnClickListener(LoginFragmentClickListener(this, 1)) // "Forgot password?": on to ResetFragment

        binding!!.extraView.setOnClickListener {
        }

        // The number selects the action inside LoginFragmentClickListener, which gets this
        // fragment to act on.
        binding!!.valueText.setOnClickListener(LoginFragmentClickListener(this, 2)) // "Use Fingerprint": the biometric prompt
        (binding!!.labelHolder as TextView).setOnClickListener(LoginFragmentClickListener(this, 3)) // the password form for the shown account
        (binding!!.indicatorHolder as TextView).setOnClickListener(LoginFragmentClickListener(this, 5)) // the saved accounts (AccountsFragment)
        // A null or empty list hides both account links, and any entry shows both. The observer is
        // registered before loadBiometricUsers is called below.
        viewModel.biometricUsers.observe(viewLifecycleOwner) { users -> // offered while the device keeps a customer for biometric sign-in
            val shown = if (users.isNullOrEmpty()) View.GONE else View.VISIBLE
            (binding!!.labelHolder as View).visibility = shown
            (binding!!.indicatorHolder as View).visibility = shown
        }

        // binding!!.signup.setOnClickListener { // 'signup' and LoginFormEvent are not in the sources
        //     viewModel.sendEvent(com.braronia.app.user.login.LoginFormEvent.FacebookClick())
        // }

        // binding!!.configHeader.setOnClickListener { // not one of the layout's views
        // }

        // binding!!.secondaryButton.setOnClickListener { // not one of the layout's views
        // }

        baseActivity().updateTitle("")

        // When the navigation argument is true, hiding the sign-up link also makes its kind 6
        // click handler unreachable.
        if(args.disableSignup) {
            // Logged each time the view is created with the flag set.
            AppLogger.logger.d("disable_signup true")
            (binding!!.tagHolder as View).visibility = View.GONE // the sign-up link
        }

        // Runs on every onViewCreated, so each new view reloads the biometric user list.
        viewModel.loadBiometricUsers()
    }

    /**
     * Shows or clears one field's error. useErrorIcon true means this method leaves the field's
     * icon alone, except when there is no message to show.
     */
    override fun showInputError(field: TextInputLayout, isValid: Boolean,
                               messageResourceId: Int?, useErrorIcon: Boolean) {
        if(isValid) {
            // A null error clears both the text and the layout's error state.
            field.error = null

            if (!useErrorIcon) {
                // Fields that pass false get the error-outline icon back whenever they become
                // valid.
                field.setErrorIconDrawable(R.drawable.ic_error_outline)
            }
        } else {
            // getString is reached only when isPositive holds for the id; otherwise no message is
            // shown.
            val message = if(messageResourceId.isPositive()) {
                if (!useErrorIcon) {
                    // An invalid field with a message shows the info-outline icon, but only if it
                    // passes useErrorIcon false.
                    field.setErrorIconDrawable(R.drawable.ic_info_outline)
                }

                getString(messageResourceId!!)
            }
            else {
                // Removes the icon for both kinds of field, so an invalid field whose state has no
                // message id shows neither text nor icon.
                field.setErrorIconDrawable(null)

                null
            }

            // A non-null message shows the text and puts the layout in its error state; null
            // clears it.
            field.error = message
        }
    }

    override fun createRootView(): View {
        // This is the NestedScrollView root. It throws if called before onCreateView has built the
        // binding or after onDestroyView.
        return binding!!.rootContainer
    }

    // Called by LoginFragmentClickListener (case 6): on to the sign-up form of the same graph
    fun openRegistration() {
        // Navigates by destination id. Navigation throws IllegalArgumentException if the current
        // destination cannot reach registerFragment.
        findNavController().navigate(R.id.registerFragment)
    }
}
