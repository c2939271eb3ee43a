/*
 * Backs a contact-details form with an InfoViewModel scoped to this fragment and saves through it
 * whenever the fragment pauses. onCreateView inflates the binding and connects the view model's
 * form state, save event and result event, plus shopViewModel.updates, to InfoFragmentHandler
 * instances with indices 0 to 3. It then puts text watchers on the first name, last name, phone
 * and email fields with indices 4 to 7. Submit goes to ClickListener with index 9 and the checkbox
 * to CreateAccountCheckListener with index 2, all before super.onCreateView.
 */
package com.braronia.app.checkout.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.FormViews
import app.cart.ViewModelFactory
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import listener.ClickListener
import app.tickets.checkout.FunctionObserver
import app.session.coroutines.InfoFragmentHandler
import app.session.coroutines.InfoViewModel
import app.session.coroutines.LaunchLoadAndSave
import unnamed.ObserverWrapper
import app.util2.bindEditTextWatcher
import app.util2.bindTextViewWatcher
import app.resource.Resource
import com.braronia.app.core.models.User
import events.EventObserver
class InfoFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads here throw outside that span.
     */
    @JvmField var binding: FormViews? = null

    override val controller: SettingsViewModel
        get() = viewModel

    lateinit var viewModel: InfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormViews.inflate(inflater, container, false)
        val application = requireActivity().application
        val factory = ViewModelFactory(application, 10)
        val store = viewModelStore
        viewModel = ViewModelProvider(store, factory, defaultViewModelCreationExtras)[InfoViewModel::class]
        val formState = viewModel.formState
        val formStateOwner = viewLifecycleOwner
        formState.observe(formStateOwner, ObserverWrapper(21, InfoFragmentHandler(this, 0)))
        val saveEvent = viewModel.saveEvent
        val saveEventOwner = viewLifecycleOwner
        // saveEvent and resultEvent both carry Resource<User> and go through EventObserver, while
        // formState and updates use ObserverWrapper.
        saveEvent.observe(saveEventOwner, EventObserver<Resource<User>>(InfoFragmentHandler(this, 1)))
        val resultEvent = viewModel.resultEvent
        val resultEventOwner = viewLifecycleOwner
        resultEvent.observe(resultEventOwner, EventObserver<Resource<User>>(InfoFragmentHandler(this, 2)))
        // shopViewModel is not declared in this class; its updates are tied to the same view
        // lifecycle as this fragment's own streams.
        val updates = shopViewModel.updates
        val updatesOwner = viewLifecycleOwner
        updates.observe(updatesOwner, ObserverWrapper(21, InfoFragmentHandler(this, 3)))
        val firstNameBinding = binding
        val firstNameInput = firstNameBinding!!.edtFirstName as TextInputEditText
        bindTextViewWatcher(firstNameInput, InfoFragmentHandler(this, 4))
        val lastNameBinding = binding
        val lastNameInput = lastNameBinding!!.edtLastName as TextInputEditText
        bindTextViewWatcher(lastNameInput, InfoFragmentHandler(this, 5))
        val phoneBinding = binding
        val phoneInput = phoneBinding!!.edtPhone as TextInputEditText
        bindTextViewWatcher(phoneInput, InfoFragmentHandler(this, 6))
        val emailBinding = binding
        val emailInput = emailBinding!!.edtEmail as TextInputEditText
        bindTextViewWatcher(emailInput, InfoFragmentHandler(this, 7))
        val buttonBinding = binding
        val btn = buttonBinding!!.submitButton as Button
        btn.setOnClickListener(ClickListener(this, 9))
        val checkBoxBinding = binding
        val cBox = checkBoxBinding!!.optionView as CheckBox
        cBox.setOnCheckedChangeListener(app.session.coroutines.CreateAccountCheckListener(this, 2))
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun createRootView(): View {
        val currentBinding = binding
        // Valid only after onCreateView has inflated binding; called earlier, the !! throws.
        val rootLayout = currentBinding!!.root
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Launched in viewModelScope so the load-and-save outlives this pause and the view; it
        // runs again on every pause, including ones where the user goes on to resume.
        viewModel.viewModelScope.launch(block = LaunchLoadAndSave(viewModel, null))
    }

    /**
     * Left empty because all view wiring happens in onCreateView.
     */
    override fun setupViews() {
    }

    /** While the details are checked: the host's progress. */
    fun showLoading() {
        (requireActivity() as app.base.BaseActivity).showProgress()
    }

    fun hideLoading() {
        (requireActivity() as app.base.BaseActivity).hideProgress()
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
