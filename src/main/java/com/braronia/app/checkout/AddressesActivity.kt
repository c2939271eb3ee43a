/*
 * Hosts the address screens in a navigation host, either as a standalone address book or as an
 * address picker during checkout. onCreate binds the views, reads three boolean extras from the
 * launching intent, wires the shared and address view models to AddressesCallback observers, and
 * starts the navigation graph at the create-address form or the address list. When an address flow
 * ends, navigateToAddressList either returns RESULT_OK to the caller in checkout mode or reopens
 * the list in place. binding and navController are assigned only in onCreate, so nothing may touch
 * them before it runs.
 */
package com.braronia.app.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import com.braronia.app.R
import directions.AddressesDirection
import events.EventObserver
import app.data.ViewBindings
import androidx.core.content.ContextCompat
import listeners.ClickHandler
import n0.G_2
import ordering.AddressesCallback
import ordering.AddressesViewModel
import text.TextChecks
import timber.log.Timber

class AddressesActivity : BaseActivity() {
    // private val viewModel: AddressesViewModel by viewModels()
    // (named apart from the base's shared view model; AddressesCallback reads it)
    @JvmField val addressesViewModel = viewModels<AddressesViewModel> { viewModelFactory { initializer { AddressesViewModel(application) } } }

    lateinit var navController: NavController
    lateinit var binding: G_2
    /**
     * Stays false unless the launching intent sets "extra_checkout".
     */
    @JvmField var checkoutMode = false
    private var onDemandDelivery = false
    private var newAddress = false

    override fun getContentView(): View {
        return binding.b as CoordinatorLayout
    }

    override fun showMessage(s: String) {
        Timber.d("setToolbarTitle title: $s")
        // When TextChecks.hasText rejects the string, the title is cleared to empty rather than
        // set to the given text.
        if (!TextChecks.hasText(s)) {
            (binding.f as Toolbar).title = ""
        } else {
            (binding.f as Toolbar).title = s
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout's views one by one; a missing view aborts with its resource name.
        val view = layoutInflater.inflate(2131558428, null, false)
        var id = R.id.nav_host_fragment_addresses
        val navHostView = ViewBindings.findChildViewById(id, view) as FragmentContainerView?
        if (navHostView != null) {
            val layout = view as CoordinatorLayout
            id = 2131362787
            val content = ViewBindings.findChildViewById(id, view) as LinearLayoutCompat?
            if (content != null) {
                id = 2131363208
                val toolbar = ViewBindings.findChildViewById(id, view) as Toolbar?
                if (toolbar != null) {
                    binding = G_2(layout, navHostView, layout, content, toolbar, 4)
                    setContentView(layout)
                    setSupportActionBar(binding.f as Toolbar)
                    // supportActionBar?.m()

                    val host =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_addresses)
                                as NavHostFragment
                    // The NavHostFragment exists only after setContentView, so the controller is
                    // read here and not earlier.
                    navController = host.navController

                    (binding.f as Toolbar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_24dp)
                    (binding.f as Toolbar).setNavigationOnClickListener(ClickHandler(this, 4))

                    // Each missing extra defaults to false, so a plain launch opens the address
                    // list as an address book, not a picker.
                    checkoutMode = intent.getBooleanExtra("extra_checkout", false)
                    newAddress = intent.getBooleanExtra("extra_new_address", false)
                    onDemandDelivery = intent.getBooleanExtra("extra_on_demand_delivery", false)

                    viewModel.addressEvent.observe(this, EventObserver(AddressesCallback(this, 0)))

                    addressesViewModel.value.error.observe(this, AddressesCallback(this, 1))

                    viewModel.addressListEvent.observe(this, EventObserver(AddressesCallback(this, 2)))

                    Timber.d("checkout $checkoutMode newAddress $newAddress")
                    // Example: extra_new_address true starts at the create_address form; false or
                    // missing starts at the addresses list.
                    val graphId = if (newAddress) R.id.create_address
                    else R.id.addresses
                    val args = Bundle()
                    args.putBoolean("checkout", checkoutMode)
                    // Both "checkout" and "pick_address" carry checkoutMode, so in checkout the
                    // list opens in picking mode.
                    args.putBoolean("pick_address", checkoutMode)
                    args.putBoolean("arg_on_demand_delivery", onDemandDelivery)

                    val navGraph = navController.navInflater.inflate(R.navigation.address_navigation)
                    // The start destination is changed on the inflated graph before setGraph,
                    // because setGraph opens the start destination right away with these
                    // arguments.
                    navGraph.setStartDestination(graphId)

                    navController.setGraph(navGraph, args)
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun navigateToAddressList() {
        // In checkout mode the result intent carries no extras; RESULT_OK alone tells the caller
        // the address flow finished.
        if (checkoutMode) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Worked case: the map holds only pick_address=false, so the copy below puts
            // pick_address=false and, finding no arg_on_demand_delivery key, puts false for that
            // too.
            val map = java.util.HashMap<String, Any?>()
            map["pick_address"] = false
            val action = AddressesDirection(map)

            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.addresses, true)
                .build()

            val arguments = Bundle()
            val map2 = action.argumentMap
            if (map2.containsKey("pick_address")) {
                arguments.putBoolean("pick_address", map2["pick_address"] as Boolean)
            } else {
                arguments.putBoolean("pick_address", false)
            }
            if (map2.containsKey("arg_on_demand_delivery")) {
                arguments.putBoolean(
                    "arg_on_demand_delivery",
                    map2["arg_on_demand_delivery"] as Boolean
                )
            } else {
                arguments.putBoolean("arg_on_demand_delivery", false)
            }

            navController.navigate(R.id.addresses, arguments, navOptions)
        }
    }

    /** The address form is done (saved): back to the list, or to the checkout (AddressesCallback). */
    fun finishAddressEdit() = navigateToAddressList()

    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    companion object {
        const val defaultFlags: Int = 0
        /** The constant the compiled StepOneClickListener reads before it opens the addresses. */
        const val INITIAL_STATE: Int = 0
    }
}
