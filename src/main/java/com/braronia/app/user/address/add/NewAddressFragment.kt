/*
 * A bottom-sheet form for entering a new address or editing one passed in through navigation
 * arguments. onCreateView inflates the binding, gets a fragment-scoped EstimateViewModel, and
 * wires its LiveData streams and each field's text watcher to NewAddressResultHandler callbacks.
 * Every edit re-runs submitForm, which posts an AddressFormState to the view model for those
 * observers to act on. onViewCreated also listens on a back stack entry so an address returned
 * from another screen can refill the fields.
 */
package com.braronia.app.user.address.add

import app.address.EstimateViewModel
import app.address.NewAddressFragmentArgs
import app.address.NewAddressResultHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.FormScreenBinding
import com.google.android.material.textfield.TextInputLayout
import com.braronia.app.core.models.Address
import app.event.Event
import app.points3.AddressFormState
import listener.ClickListener
import events.EventObserver
import app.util2.bindTextViewWatcher
import app.util2.isPositive
import app.viewmodel.ViewModelFactory
import androidx.navigation.NavDirections
import app.base.ShopViewModel

class NewAddressFragment : BaseBottomSheetFragment() {

	@JvmField var binding: FormScreenBinding? = null
	/**
	 * Assigned in onCreateView; reading state before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var viewModel: EstimateViewModel
	/**
	 * Arguments are parsed from requireArguments() only when args is first read.
	 */
	private val argsLazy = NavArgsLazy(NewAddressFragmentArgs::class) { requireArguments() }

	companion object {
		const val DEFAULT_VALUE = 0
		const val DEFAULT_VALUE4 = 0
	}

	override val state: SettingsViewModel?
		get() = viewModel

	/**
	 * When errorRes is positive, the layout shows that string resource as its error, plus the
	 * error icon unless hideErrorIcon is set. For null, zero or negative errorRes, the error is
	 * cleared.
	 */
	override fun setInputError(layout: TextInputLayout, validate: Boolean, errorRes: Int?, hideErrorIcon: Boolean) {
		val hasError = errorRes.isPositive()
		var str: String? = null
		if (!hasError) {
			layout.error = null
		} else {
			if (errorRes.isPositive()) {
				if (!hideErrorIcon) layout.setErrorIconDrawable(2131231452)
				str = getString(errorRes!!)
			} else layout.setErrorIconDrawable(null)
			layout.error = str
		}
	}

	/**
	 * Fields are checked in a fixed order and only the first empty one is reported. For example, a
	 * filled address with an empty city yields a state with only nameError set, and state and zip
	 * code are not checked. edtAddress2 is never checked.
	 */
	private fun submitForm() = with(binding!!) {
		val email = edtAddress.text.toString()
		edtAddress2.text.toString()
		val name = edtCity.text.toString()
		val confirm = edtState.text.toString()
		val extra = edtZipCode.text.toString()
		val booleanRes = when {
			email.isEmpty() -> AddressFormState(emailError = 2132017642)
			name.isEmpty() -> AddressFormState(nameError = 2132017643)
			confirm.isEmpty() -> AddressFormState(confirmPasswordError = 2132017652)
			extra.isEmpty() -> AddressFormState(passwordError = 2132017653)
			else -> AddressFormState(isDataValid = true)
		}
		booleanRes.isLoading = false
		// Wrapping in Event lets each EventObserver handle this state once.
		viewModel.mutableStatus.value = Event(booleanRes)
	}

	/**
	 * Uses binding!!, so it must only run while the view exists.
	 */
	private fun populateFields(address: Address) = with(binding!!) {
		edtAddress.setText(address.address)
		edtAddress2.setText(address.line2)
		edtCity.setText(address.city)
		edtState.setText(address.state)
		edtZipCode.setText(address.zipCode)
	}

	val args by argsLazy

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// binding is stored before anything else, because contentView and the handlers dereference
		// it.
		FormScreenBinding.inflate(inflater, container, false).also {
			binding = it
		}.apply {
			val factory = ViewModelFactory(requireActivity().application, 5)
			val store = viewModelStore
			val extras = defaultViewModelCreationExtras
			// Scoped to this fragment's viewModelStore, so the instance survives configuration
			// changes but is not shared with other fragments.
			viewModel = ViewModelProvider(store, factory, extras)[EstimateViewModel::class.java]
			viewModel.status.observe(viewLifecycleOwner, EventObserver(NewAddressResultHandler(this@NewAddressFragment, 0)))
			viewModel.events.observe(viewLifecycleOwner, EventObserver(NewAddressResultHandler(this@NewAddressFragment, 1)))
			viewModel.result.observe(viewLifecycleOwner, EventObserver(NewAddressResultHandler(this@NewAddressFragment, 2)))
			viewModel.message.observe(viewLifecycleOwner, EventObserver(NewAddressResultHandler(this@NewAddressFragment, 3)))
			bindTextViewWatcher(edtAddress, NewAddressResultHandler(this@NewAddressFragment, 4))
			bindTextViewWatcher(edtAddress2, NewAddressResultHandler(this@NewAddressFragment, 5))
			bindTextViewWatcher(edtCity, NewAddressResultHandler(this@NewAddressFragment, 6))
			bindTextViewWatcher(edtState, NewAddressResultHandler(this@NewAddressFragment, 7))
			bindTextViewWatcher(edtZipCode, NewAddressResultHandler(this@NewAddressFragment, 8))
			submitButton.setOnClickListener(ClickListener(this@NewAddressFragment, 20))
			// A non-null address argument puts the form in edit mode: fields are prefilled and the
			// title changes.
			if (args.address != null) {
				populateFields(args.address!!)
				tvTitle.text = "Edit Address"
			}
			vm.searchQuery.value = ""
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val navController = NavHostFragment.findNavController(this)
		val backStackEntry = navController.getBackStackEntry(2131362932)
		// Picks up an address handed back through the back stack entry's saved state
		val listener = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_RESUME) {
				// remove() both reads and clears the entry, so a returned address fills the form
				// once rather than on every resume.
				backStackEntry.savedStateHandle.remove<Address>("address")?.let(::populateFields)
			}
		}
		backStackEntry.lifecycle.addObserver(listener)
		// The back stack entry can outlive this view. Without removing the listener, a later
		// ON_RESUME would call populateFields after onDestroyView has nulled binding and throw.
		viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_DESTROY) backStackEntry.lifecycle.removeObserver(listener)
		})
	}

	/**
	 * Valid only between onCreateView and onDestroyView.
	 */
	override val contentView: View get() = binding!!.root

	/** The form's fields are checked again as they change (NewAddressResultHandler kinds 4-8). */
	fun onInputChanged() = submitForm()

	/** The activity's shared view model, which hands the saved address to the activity. */
	fun getActionsViewModel(): ShopViewModel = vm

	/**
	 * Returns the same instance as getActionsViewModel.
	 */
	fun getAddressSelection(): ShopViewModel = vm

	/**
	 * A safe cast, so this does nothing when the host activity is not a BaseActivity.
	 */
	fun showLoading() = (activity as? app.base.BaseActivity)?.showProgress()

	fun hideLoading() = (activity as? app.base.BaseActivity)?.hideProgress()

	fun showErrorMessage(message: String?) = showSnackbarMessage(message)

	fun navigate(directions: NavDirections) = NavHostFragment.findNavController(this).navigate(directions)

	fun goBack() = NavHostFragment.findNavController(this).navigateUp()
}
