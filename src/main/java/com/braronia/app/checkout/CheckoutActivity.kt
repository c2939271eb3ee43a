/*
 * Hosts the checkout flow in a navigation host and reports the outcome to the activity that
 * started it. onCreate binds the views, attaches a destination listener and two click handlers,
 * and subscribes CheckoutUpdates observers to both the checkout view model and the shared base
 * view model, each paired with its own integer. The finished order, if any, goes back through
 * finishWithOrder as result extras. EventBus handlers react to an expired token, a deleted account
 * or a settings sync by launching tasks in the checkout view model's scope; an expired token also
 * shows a session-expired sheet.
 */
package com.braronia.app.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.y1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import callbacks.StatelessCallback
import com.braronia.app.R
import com.braronia.app.core.data.serverData.OrderSummary
import com.braronia.app.core.eventbus.AccountDeletedEvent
import com.braronia.app.core.eventbus.SyncSettingsEvent
import com.braronia.app.core.eventbus.TokenExpiredEvent
import events.EventObserver
import app.event.Event as a
import app.data.ViewBindings
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import ordering.CheckoutActions
import app.checkout3.CheckoutClickListener as CheckoutClickHandler
import ordering.CheckoutDestinationListener
import app.checkout3.CheckoutResultObserver as CheckoutUpdates
import app.checkout3.CheckoutViewModel2 as CheckoutViewModel
import ordering.ResetSessionTask
import ordering.SyncSettingsTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.TextChecks
import timber.log.Timber
import app.ui.SnackbarHelper as WindowUtils
import app.tickets.checkout.FunctionObserver

class CheckoutActivity : BaseActivity() {
    /**
     * Built lazily by the factory from CheckoutActions(this, 0) and kept across configuration
     * changes; getViewModel2 hands out this same instance.
     */
    private val checkoutModel: CheckoutViewModel by viewModels(factoryProducer = CheckoutActions(this, 0))

    fun getViewModel2(): CheckoutViewModel {
        return checkoutModel
    }

    private lateinit var navController: NavController
    lateinit var binding: y1_2

    /**
     * When the header info event holds text, back ends the activity with RESULT_OK and no order
     * extras; null or empty content falls through to the default back handling.
     */
    override fun onBackPressed() {
        val d = viewModel.headerInfo.value as a<*>?
        if (TextChecks.hasText(d?.content as String?)) {
            finishWithOrder(null)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout's views one by one; a missing view aborts with its resource name.
        val view = layoutInflater.inflate(2131558430, null, false)
        var id = R.id.nav_host_checkout_fragment
        val navHostView = ViewBindings.findChildViewById(id, view) as FragmentContainerView?
        if (navHostView != null) {
            id = 2131362356
            val frame = ViewBindings.findChildViewById(id, view) as FrameLayout?
            if (frame != null) {
                id = 2131362858
                val image = ViewBindings.findChildViewById(id, view) as ImageView?
                if (image != null) {
                    id = 2131363204
                    val titleView = ViewBindings.findChildViewById(id, view) as TextView?
                    if (titleView != null) {
                        id = 2131363208
                        val toolbar = ViewBindings.findChildViewById(id, view) as Toolbar?
                        if (toolbar != null) {
                            id = 2131363282
                            val actionView = ViewBindings.findChildViewById(id, view) as TextView?
                            if (actionView != null) {
                                val layout = view as CoordinatorLayout
                                // The binding is built only after every view lookup above has
                                // succeeded.
                                binding = y1_2(layout, navHostView, frame, image, titleView, toolbar, actionView, 2)
                                setContentView(layout)
                                setSupportActionBar(binding.g as Toolbar)

                                val host =
                                    supportFragmentManager.findFragmentById(R.id.nav_host_checkout_fragment)
                                            as NavHostFragment
                                // The controller is read only after setContentView, once the
                                // NavHostFragment has been created.
                                navController = host.navController

                                val d = CheckoutDestinationListener(this)
                                navController.addOnDestinationChangedListener(d)
                                (binding.e as ImageView).setOnClickListener(
                                    CheckoutClickHandler(
                                        this,
                                        1
                                    )
                                )

                                // Every observer here uses this activity as lifecycle owner, so it
                                // gets updates only while the activity is started, is removed on
                                // destroy, and on re-creation receives each LiveData's latest
                                // value again.
                                getViewModel2().addressLiveData.observe(this, FunctionObserver(4, CheckoutUpdates(this, 4)))
                                getViewModel2().errorEvent.observe(this, EventObserver(CheckoutUpdates(this, 5)))
                                getViewModel2().messageEvent.observe(this, EventObserver(CheckoutUpdates(this, 6)))
                                getViewModel2().location.observe(this, FunctionObserver(7, CheckoutUpdates(this, 7)))
                                getViewModel2().saved.observe(this, EventObserver(CheckoutUpdates(this, 8)))
                                getViewModel2().estimate.observe(this, FunctionObserver(9, CheckoutUpdates(this, 9)))
                                // getViewModel2().paymentState.observe(this, CheckoutUpdates(this, 10))
                                // getViewModel2().redirectEvent.observe(this, EventObserver(CheckoutUpdates(this, 11)))
                                getViewModel2().firstInstall.observe(this, StatelessCallback(2))

                                // getViewModel().sessionEvent.observe(this, EventObserver(CheckoutUpdates(this, 0)))
                                viewModel.messageEvent.observe(this, EventObserver(CheckoutUpdates(this, 1)))
                                viewModel.headerInfo.observe(this, EventObserver(CheckoutUpdates(this, 2)))
                                // getViewModel().loadingState.observe(this, CheckoutUpdates(this, 3))
                                // getViewModel().networkState.observe(this, StatelessCallback(3))

                                (binding.h as TextView).setOnClickListener(
                                    CheckoutClickHandler(
                                        this,
                                        0
                                    )
                                )
                                // The window background is set only after the content view is in
                                // place.
                                WindowUtils.setWindowBackground(
                                    window,
                                    R.drawable.dr_trust_worthy_150
                                )
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getContentView(): View {
        return binding.b as CoordinatorLayout
    }

    override fun showMessage(s: String) {}

    /**
     * With a null order the intent is returned empty; otherwise it carries the order's id,
     * creation time, total and other fields, plus "extra_action" set to "action_show_order".
     */
    fun finishWithOrder(order: OrderSummary?) {
        Timber.d("Order from checkout:  $order")
        val intent = Intent()
        order?.let {
            intent.putExtra("extra_order", it.id)
            intent.putExtra("extra_time", it.createdTime)
            intent.putExtra("extra_total", it.total)
            intent.putExtra(
                "extra_on_demand_delivery",
                it.failed
            )
            intent.putExtra(
                "extra_action",
                "action_show_order"
            )
        }
        // The result is set before finish so the caller receives it when this activity closes.
        this.setResult(RESULT_OK, intent)
        this.finish()
    }

    /**
     * Delivered on the main thread, so the handler can show the sheet directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTokenExpiredEvent(startingEvent: TokenExpiredEvent) {
        val checkoutViewModel = getViewModel2()
        // The reset runs in viewModelScope, so it outlives a rotation and is cancelled only when
        // the view model is cleared.
        checkoutViewModel.viewModelScope.launch(block = ResetSessionTask(checkoutViewModel, null))
        showBottomSheetOnce(
            this, getString(R.string.title_session_expired),
            getString(R.string.message_session_expired),
            getString(R.string.str_okay),
            negativeText = getString(R.string.action_log_in),
            onNegative = CheckoutActions(this, 1)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onAccountDeletedEvent(startingEvent: AccountDeletedEvent) {
        val checkoutViewModel = getViewModel2()
        checkoutViewModel.viewModelScope.launch(block = ResetSessionTask(checkoutViewModel, null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSettingsEvent(startingEvent: SyncSettingsEvent) {
        val checkoutViewModel = getViewModel2()
        // The sync also runs in viewModelScope, so the activity does not wait for it.
        checkoutViewModel.viewModelScope.launch(block = SyncSettingsTask(checkoutViewModel, null))
    }

    companion object : app.checkout.CheckoutCompanion(27)
}
