/*
 * Shows a bottom sheet with a map for placing and checking an address's pin. onCreateView builds
 * the view model, takes the address from the navigation arguments, and hands the view model's map
 * callback to the embedded SupportMapFragment. onViewCreated then fills that same callback from
 * one of two sources: when opened from checkout, the delivery areas and merchant pin come from
 * CheckoutManager's settings; otherwise the view model loads the address itself. The callback
 * belongs to the view model and outlives the view, so onDestroyView clears its map reference.
 */
package com.braronia.app.user.address.validate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import com.google.android.gms.maps.SupportMapFragment
import com.braronia.app.R
import com.braronia.app.core.models.Address
import databinding.FragmentValidateAddressBinding
import kotlinx.coroutines.launch
import logging.AppLogger
import app.model.Point
import validation.ValidateAddressFragmentArgs
import validation.ValidateAddressViewModel
import app.cart.ViewModelFactory

class ValidateAddressFragment : BaseBottomSheetFragment() {
    lateinit var viewModel: ValidateAddressViewModel // NavigationLambda kind 6 reads it
    private val args: ValidateAddressFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView; contentView dereferences it with !!, so it
     * may only be read between those two calls.
     */
    private var binding: FragmentValidateAddressBinding? = null
    private var address: Address? = null
    /**
     * Because viewModel is lateinit, reading this before onCreateView throws.
     */
    override val state: SettingsViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValidateAddressBinding.inflate(inflater, container, false)
        val factory = ViewModelFactory(requireActivity().application, 7)
        // Uses this fragment's own viewModelStore, so a recreated view gets the same view model
        // and map callback back.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ValidateAddressViewModel::class.java]
        address = args.address

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_settings) as SupportMapFragment
        val mapCallback = viewModel.mapCallback
        mapFragment.getMapAsync(mapCallback)
        // The address is set and render() runs as soon as the map is requested; the map itself
        // reaches the callback later through getMapAsync.
        mapCallback.address = address
        mapCallback.render()
        viewModel.locationState.observe(viewLifecycleOwner) { status ->

        }

        viewModel.saveState.observe(viewLifecycleOwner) {

        }

        binding!!.button.setOnClickListener {

        }
        AppLogger.log("Checkout ${args.fromCheckout}")
        // The view comes from the base class; the inflated layout is exposed through contentView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback lives in the view model and would otherwise keep hold of a map from a
        // destroyed view.
        viewModel.mapCallback.map = null
        binding = null
    }

    override val contentView: View get() {
        return binding!!.root
    }

    /** Whether the address's pin lies in the delivery areas (NavigationLambda kind 6 passes it on). */
    fun getValidator() = viewModel.mapCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.fromCheckout) {
            val checkoutViewModel = CheckoutManager[requireContext()]
            viewModel.mapCallback.areas = checkoutViewModel.checkoutSettings.deliveryAreas?.getAreas()
            // Missing coordinates fall back to 0.0, and a pin is made only when both values are
            // non-zero. For example, lat 52.1 with no lng gives lng 0.0, so merchantPoint is null.
            val lat = checkoutViewModel.checkoutSettings.deliveryAreas?.merchantLat?:0.0
            val lng = checkoutViewModel.checkoutSettings.deliveryAreas?.merchantLng?:0.0
            val point = if (lat!=0.0&&lng!=0.0) Point(lat,lng) else null
            viewModel.mapCallback.merchantPoint = point
            viewModel.mapCallback.merchantIcon = R.drawable.ic_restaurant_marker
            viewModel.mapCallback.render()
            // The checkout path depends on the settings alone and skips loadAddress.
            return
        }
        // Runs in the view model's scope, so loading continues after the view is destroyed and
        // stops only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadAddress()
        }

    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
