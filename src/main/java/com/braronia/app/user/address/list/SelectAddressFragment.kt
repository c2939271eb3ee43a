/*
 * Presents a bottom sheet listing addresses to pick from. onCreateView requires three child views
 * and wraps them in a DataHolderViews binding. It installs an AddressAdapter in mode 2 under the
 * selectAddress title and observes the view model's state and messages through
 * SelectResultObserver. Picking an address passes it to sharedViewModel.selectAddress and then
 * calls pauseRequests.
 */
package com.braronia.app.user.address.list

import app.tickets.checkout.FunctionObserver
import app.checkout4.AddressAdapter
import app.checkout4.AddressSelectListener
import addresses.CheckoutViewModel
import addresses.SelectResultObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.braronia.app.R
import com.braronia.app.core.models.Address
import app.account.viewmodel.NicheOtpViewModelInitializer
import app.data.DataHolderViews

class SelectAddressFragment : BaseBottomSheetFragment(), AddressSelectListener {

    /**
     * Created lazily on first access and scoped to this fragment; the factory comes from
     * NicheOtpViewModelInitializer given this fragment and the code 7.
     */
    private val addressesViewModel: CheckoutViewModel by viewModels(
        factoryProducer = NicheOtpViewModelInitializer(this, 7))
    private var binding: DataHolderViews? = null
    private lateinit var addressAdapter: AddressAdapter

    /**
     * The address is handed to sharedViewModel.selectAddress, with false as the second argument,
     * before pauseRequests is called.
     */
    override fun onAddressSelected(address: Address) {
        sharedViewModel.selectAddress(address, false)
        pauseRequests()
    }

    /**
     * Reading this property instantiates addressesViewModel if it does not exist yet.
     */
    override val state: SettingsViewModel?
        get() = addressesViewModel

    /**
     * Throws if called outside the window between onCreateView and onDestroyView.
     */
    override fun getContentView(): View {
        return binding!!.root as LinearLayoutCompat
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558546, container, false)
        // Each required child view is looked up in turn; a missing one is reported by its resource name.
        var missingId = 2131362611
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, 2131362611)
        if (scrollView != null) {
            missingId = 2131363015
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363015)
            if (recyclerView != null) {
                missingId = 2131363360
                val titleView = ViewBindings.findChildViewById<TextView>(view, 2131363360)
                if (titleView != null) {
                    // Built only after all three lookups succeed; the adapter is created
                    // afterwards and attached to the recycler view.
                    binding = DataHolderViews(view as LinearLayoutCompat, scrollView, recyclerView, titleView, 6)
                    addressAdapter = AddressAdapter(2, this)
                    (binding!!.titleView as TextView).text = getString(R.string.selectAddress)
                    (binding!!.recyclerView as RecyclerView).adapter = addressAdapter
                    // Both observers follow viewLifecycleOwner; codes 0 and 1 tell
                    // SelectResultObserver which stream fired.
                    addressesViewModel.stateLiveData.observe(viewLifecycleOwner,
                        FunctionObserver(3, SelectResultObserver(this, INITIAL_STATE)))
                    addressesViewModel.messages.observe(
                        viewLifecycleOwner,
                        FunctionObserver(SelectResultObserver(this, 1)))
                    return super.onCreateView(inflater, container, savedInstanceState)
                }
            }
        }
        // The last id assigned to missingId names the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
