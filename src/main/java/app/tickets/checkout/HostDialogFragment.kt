/*
 * Hosts the checkout flow in a bottom sheet: it inflates a navigation host, loads the nav graph
 * and binds to a CheckoutViewModel shared with the activity. Once the view exists it observes the
 * view model's loading state, pending-event, finish and success streams, turning each into
 * overlays, notifications, a delayed refresh or a dismissal. The caller must assign event before
 * the view is created, because onViewCreated reads it and then calls refreshEventData; tearing
 * down the view asks the view model to process payment.
 */
package app.tickets.checkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.RootHolder
import app.events.TaskRunnable
import app.logging.AppLogger
import com.braronia.app.R
import androidx.navigation.NavController
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.model.Event2
import app.base.BaseActivity
import app.event.Event
import app.util.OneTimeEvent

class HostDialogFragment : BaseBottomSheetFragment() {

    /**
     * Renamed on the JVM so its getter does not clash with getViewModel() below; the factory runs
     * only when the activity has no CheckoutViewModel yet, so fragments using activityViewModels
     * share one instance.
     */
    @get:JvmName("checkoutViewModelValue") // getViewModel() is the sheet's public accessor
    private val viewModel: CheckoutViewModel by activityViewModels { viewModelFactory { initializer { CheckoutViewModel(requireActivity().application) } } }

    // Agregar la propiedad event
    lateinit var event: Event2

    /**
     * Hands the base sheet the same checkout view model, typed as SettingsViewModel.
     */
    override val state: SettingsViewModel
        get() = getCheckoutViewModel()

    fun getCheckoutViewModel(): CheckoutViewModel = viewModel

    /** The sheet's view model, as its close dialog (ReviewDialogCallback) names it. */
    fun getViewModel(): CheckoutViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun dismiss() {
        super.dismiss()

        AppLogger.debug("OnDismiss container")

    }

    private var binding: RootHolder? = null

    /**
     * Fails fast with the resource name when the layout lacks nav_host_container; the inflated
     * root is kept in binding and served through contentView, while the returned view comes from
     * the base class.
     */
    override fun onCreateView(inflater: LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)
        // UI initialization
        if (view.findViewById<FragmentContainerView>(R.id.nav_host_container) == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nav_host_container)}")
        }
// The root must be a LinearLayout, or this cast throws.
binding = RootHolder(
            view as LinearLayout, 1)

        // Looked up in childFragmentManager because the nav host is nested in this sheet's layout;
        // setting the graph with null arguments opens its start destination.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController

        // Establecer el gráfico de navegación
        val graphInflater = navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.nav_graph)
        navController.setGraph(navGraph, null)

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var navController: NavController

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs processPayment each time the view is torn down, then drops binding, so contentView must
     * not be read until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        getCheckoutViewModel().processPayment()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A zero delay still runs the task on a later main-looper turn, after onViewCreated has
        // returned.
        val runnable = TaskRunnable(this, 4)
        handler.postDelayed(runnable, 0)

        getCheckoutViewModel().apply {

            // Loading only blocks the modal; WaitingList, Error and PartialError show their
            // notification before hiding the overlay; Success closes the sheet; other states are
            // ignored.
            loadingState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is LoadingState.Loading -> {
                        // Al inicio es solo props de composición, ni modal ni overlay
                        // No mostramos el overlay hasta que realmente se inicie la compra
                        getCheckoutViewModel().modalCanShow = false
                    }
                    
                    is LoadingState.Processing -> {
                            // Mostrar overlay de procesando / waitinglist
                            getCheckoutViewModel().showOverlay()
                    }

                    is LoadingState.WaitingList -> {
                        // Mostrar overlay de procesando / waitinglist
                        getCheckoutViewModel().showWaitingListNotification()
                        // ocultar overlay
                        getCheckoutViewModel().hideOverlay()
                    }

                    is LoadingState.Success -> {
                        // Dismiss modal
                        dismiss()
                    }

                    is LoadingState.Error -> {
                        // Mostrar overlay de error
                        getCheckoutViewModel().showErrorNotification(state.message)
                        // ocultar overlay
                        getCheckoutViewModel().hideOverlay()
                    }

                    is LoadingState.PartialError -> {
                        // Mostrar overlay de error
                        getCheckoutViewModel().showPartialErrorNotification(state.message)
                        // ocultar overlay
                        getCheckoutViewModel().hideOverlay()
                    }

                    else -> {}
                }
            }

            // Only a registered event whose status is exactly "pending" schedules a refresh; after
            // 5000 ms it becomes the sheet's event and refreshEventData reloads it.
            pendingEvent.observe(viewLifecycleOwner) { pendingEvent ->
                pendingEvent?.getContentIfNotHandled()?.let { pendingEvent ->
                    if (pendingEvent.isRegistered &&
                        pendingEvent.status == "pending"
                    ) {
                        // Handle pending event if necessary
                        AppLogger.debug("HostDialogFragment Pending event detected, will refresh in 5 seconds: ${pendingEvent.id}")
                        // Delay the refresh by 5 seconds
                        Handler(Looper.getMainLooper()).postDelayed({
                            this@HostDialogFragment.event = pendingEvent
                            AppLogger.debug("HostDialogFragment Refreshing event data after 5-second delay")
                            refreshEventData()
                        }, 5000) // 5000 milliseconds = 5 seconds
                    }
                }
            }

            // the success page's Done closes the sheet; the pages' close buttons (requestFinish(true)) ask first
            // (ReviewDialogCallback's MessageDialog); the success page's Tickets closes it and opens my tickets
            finishRequest.observe(viewLifecycleOwner) { request ->
                (request as OneTimeEvent<*>).getContentIfNotHandled()?.let { ReviewDialogCallback(this@HostDialogFragment, 0).invoke(it) }
            }
            // Dismisses first, then posts ticket_fragment as the menu event only when the host is
            // a BaseActivity with a non-null shared view model.
            successEvent.observe(viewLifecycleOwner) { request ->
                (request as OneTimeEvent<*>).getContentIfNotHandled()?.let {
                    dismiss()
                    (activity as? BaseActivity)?.sharedViewModel()?.menuEvent?.value = Event(R.id.ticket_fragment)
                }
            }

            // Cargar el evento y los datos iniciales
            event = this@HostDialogFragment.event
            // Cargar evento
            refreshEventData()
            // The event read above throws if the caller never assigned it; the people count is set
            // to 1 after the refresh has been started.
            peopleCount.value = 1

        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * the !! throws.
     */
    override val contentView: View get() {
        return binding!!.root
    }

}
