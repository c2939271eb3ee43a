/*
 * Lists the user's addresses, either for picking one during checkout or for managing them,
 * depending on the isCheckout navigation argument. onCreateView checks six required child views,
 * builds a ListScreenBinding, and creates a fragment-scoped CheckoutViewModel. It then chooses the
 * adapter mode and title, and observes three view-model streams plus the activity-wide network
 * state, routing each to AddressesResultObserver with its own code. A selected address is handed
 * to the view model in checkout mode, and otherwise opens a navigation destination carrying it
 * under the "address" key. The binding is valid only from onCreateView to onDestroyView.
 */
package com.braronia.app.user.address.list

import app.tickets.checkout.FunctionObserver
import app.checkout4.AddressAdapter
import addresses.AddressFeatureState
import app.checkout4.AddressSelectListener
import app.checkout4.AddressesResultObserver
import app.checkout4.CheckoutViewModel
import addresses.EditAddressDirections
import addresses.SelectAddressDirections
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.ListScreenBinding
import com.google.android.material.button.MaterialButton
import com.braronia.app.R
import com.braronia.app.core.models.Address
import app.viewmodel.ViewModelFactory
import addresses.put
import app.checkout4.AddressActionViewModel
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import kotlinx.coroutines.launch
import app.checkout2.UiEventListener
import logging.AppLogger
import ui.ClickListener

class AddressesFragment : BaseFragment(), AddressSelectListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; rootView and createRootView throw if
     * called while it is null.
     */
    @JvmField var binding: ListScreenBinding? = null

    override val controller: SettingsViewModel
        get() = viewModel

    /**
     * Parsed lazily from the fragment arguments; isCheckout and onDemandDelivery are read from it
     * on each use.
     */
    val argsProvider: AddressFeatureState by navArgs()

    /**
     * Assigned in onCreateView, so reading controller before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CheckoutViewModel
    lateinit var addressAdapter: AddressAdapter

    fun onClearSelection() {

    }

    val rootView: View
        get() = binding!!.rootView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558478, container, false)
        // Each required child view is looked up in turn; a missing one is reported by its resource name.
        var missingId = 2131362124
        val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362124)
        if (actionButton != null) {
            missingId = 2131362588
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362588)
            if (contentLayout != null) {
                missingId = 2131362611
                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, 2131362611)
                if (scrollView != null) {
                    missingId = 2131363015
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363015)
                    if (recyclerView != null) {
                        missingId = 2131363254
                        // This view is required for the layout to be accepted, but it is not kept
                        // in the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, 2131363254) != null) {
                            missingId = 2131363360
                            val titleView = ViewBindings.findChildViewById<TextView>(view, 2131363360)
                            if (titleView != null) {
                                binding = ListScreenBinding(view as RelativeLayout, actionButton, contentLayout, scrollView, recyclerView, titleView, 0)
                                val application = requireActivity().application
                                // The provider is keyed to this fragment, so the view model
                                // survives configuration changes but not the fragment's removal;
                                // the factory receives the application and the code 6.
                                viewModel = ViewModelProvider(this, ViewModelFactory(application, 6))
                                    .get(CheckoutViewModel::class.java)
                                AppLogger.logger.debug("isCheckout " + argsProvider.isCheckout)
                                // Example: with isCheckout true the adapter gets mode 0 and the
                                // title shows selectAddress; with false it gets mode 1 and the
                                // addresses title. The adapter is created before it is attached on
                                // the next step.
                                if (argsProvider.isCheckout) {
                                    addressAdapter = AddressAdapter(0, this)
                                    binding!!.titleView.text = getString(R.string.selectAddress)
                                } else {
                                    binding!!.titleView.text = getString(R.string.addresses)
                                    addressAdapter = AddressAdapter(1, this)
                                }
                                binding!!.recyclerView.adapter = addressAdapter
                                // All observers are bound to viewLifecycleOwner, so they detach
                                // when the view is destroyed and are added afresh on the next
                                // onCreateView. The codes 0 to 3 tell AddressesResultObserver
                                // which stream fired.
                                viewModel.stateLiveData.observe(viewLifecycleOwner,
                                    FunctionObserver<Any?>(2, AddressesResultObserver(this, 0)))
                                viewModel.messages.observe(
                                    viewLifecycleOwner,
                                    FunctionObserver(AddressesResultObserver(this, 1)))
                                viewModel.events.observe(viewLifecycleOwner,
                                    events.EventObserver<app.resource.Resource<Any?>>(AddressesResultObserver(this, 2)))
                                // activityViewModel is activity-scoped, so this network state is
                                // shared with the other fragments of the activity.
                                activityViewModel.networkState.observe(viewLifecycleOwner,
                                    FunctionObserver(AddressesResultObserver(this, 3)))
                                // One ClickListener class serves many views; the code 21 selects
                                // this button's action.
                                binding!!.actionButton.setOnClickListener(ClickListener(this, 21))
                                binding!!.scrollView.setOnScrollChangeListener(
                                    UiEventListener(this, 5))
                                return super.onCreateView(inflater, container, savedInstanceState)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onAddressSelected(address: Address) {
        if (argsProvider.isCheckout) {
            val model = viewModel
            // Runs in viewModelScope, so the selection continues if this view is destroyed and is
            // cancelled only when the view model is cleared.
            model.viewModelScope.launch {
                model.selectCheckoutAddress(address)
            }
        } else {
            val navDirections = SelectAddressDirections()
            navDirections.arguments.put("address", address)
            navigateTo(navDirections)
        }
    }

    fun navigateToEditAddress(address: Address) {
        val navDirections = EditAddressDirections()
        navDirections.arguments.put("address", address)
        // Unlike openAddressForm, this also forwards the on-demand-delivery flag to the edit
        // screen.
        navDirections.arguments.put("arg_on_demand_delivery", argsProvider.onDemandDelivery)
        navigateTo(navDirections)
    }

    override fun setupViews() {
    }

    /**
     * Delegates to rootView, so the base class must call it only after onCreateView has set the
     * binding.
     */
    override fun createRootView(): View = rootView

    /**
     * Resolved lazily on first access, which happens in onCreateView when networkState is
     * observed.
     */
    val activityViewModel: AddressActionViewModel by activityViewModels()

    fun openAddressForm(address: Address?) {
        val navDirections = EditAddressDirections()
        // The address may be null here, and it is stored under the "address" key as given.
        navDirections.arguments.put("address", address)
        navigateTo(navDirections)
    }

    fun showLoading() = onRetry()

    fun hideLoading() = reload()

    fun navigate(directions: NavDirections) = navigateTo(directions)

    fun goBack() = navigateUp()

    companion object {
        const val INITIAL_STATE = 0
    }
}
