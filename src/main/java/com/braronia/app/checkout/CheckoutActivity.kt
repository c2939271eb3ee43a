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
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import callbacks.StatelessCallback
import com.braronia.app.R
import com.braronia.app.core.data.serverData.OrderSummary
import com.braronia.app.core.eventbus.AccountDeletedEvent
import com.braronia.app.core.eventbus.SyncSettingsEvent
import com.braronia.app.core.eventbus.TokenExpiredEvent
import events.EventObserver
import f3.a
import app.data.ViewBindings
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import ordering.CheckoutActions
import ordering.CheckoutClickHandler
import ordering.CheckoutDestinationListener
import ordering.CheckoutUpdates
import app.checkout3.CheckoutViewModel
import ordering.ResetSessionTask
import ordering.SyncSettingsTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.TextChecks
import timber.log.Timber
import ui.WindowUtils

class CheckoutActivity : BaseActivity() {
    private val viewModel: CheckoutViewModel by viewModels(factoryProducer = CheckoutActions(this, 0))

    fun getViewModel2(): CheckoutViewModel {
        return viewModel
    }

    private lateinit var navController: NavHostController
    private lateinit var binding: y1_2

    override fun onBackPressed() {
        val d = getViewModel().headerInfo.value as a?
        if (TextChecks.hasText(d?.a as String?)) {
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
                                binding = y1_2(layout, navHostView, frame, image, titleView, toolbar, actionView, 2)
                                setContentView(layout)
                                setSupportActionBar(binding.g as Toolbar)

                                val host =
                                    supportFragmentManager.findFragmentById(R.id.nav_host_checkout_fragment)
                                            as NavHostFragment
                                navController = host.navController

                                val d = CheckoutDestinationListener(this)
                                navController.addOnDestinationChangedListener(d)
                                (binding.f as ImageView).setOnClickListener(
                                    CheckoutClickHandler(
                                        this,
                                        1
                                    )
                                )

                                getViewModel2().progressState.observe(this, CheckoutUpdates(this, 4))
                                getViewModel2().errorEvent.observe(this, EventObserver(CheckoutUpdates(this, 5)))
                                getViewModel2().messageEvent.observe(this, EventObserver(CheckoutUpdates(this, 6)))
                                getViewModel2().checkoutState.observe(this, CheckoutUpdates(this, 7))
                                getViewModel2().orderEvent.observe(this, EventObserver(CheckoutUpdates(this, 8)))
                                getViewModel2().deliveryState.observe(this, CheckoutUpdates(this, 9))
                                getViewModel2().paymentState.observe(this, CheckoutUpdates(this, 10))
                                getViewModel2().redirectEvent.observe(this, EventObserver(CheckoutUpdates(this, 11)))
                                getViewModel2().firstInstall.observe(this, StatelessCallback(2))

                                getViewModel().sessionEvent.observe(this, EventObserver(CheckoutUpdates(this, 0)))
                                getViewModel().messageEvent.observe(this, EventObserver(CheckoutUpdates(this, 1)))
                                getViewModel().headerInfo.observe(this, EventObserver(CheckoutUpdates(this, 2)))
                                getViewModel().loadingState.observe(this, CheckoutUpdates(this, 3))
                                getViewModel().networkState.observe(this, StatelessCallback(3))

                                (binding.h as TextView).setOnClickListener(
                                    CheckoutClickHandler(
                                        this,
                                        0
                                    )
                                )
                                WindowUtils.applyDrawable(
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

    override fun showMessage(s: String?) {}

    fun finishWithOrder(order: OrderSummary?) {
        Timber.c("Order from checkout:  $order")
        val intent = Intent()
        order?.let {
            intent.putExtra("extra_order", it.order())
            intent.putExtra("extra_time", it.time())
            intent.putExtra("extra_total", it.total())
            intent.putExtra(
                "extra_on_demand_delivery",
                it.onDemandDelivery
            )
            intent.putExtra(
                "extra_action",
                "action_show_order"
            )
        }
        this.setResult(RESULT_OK, intent)
        this.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTokenExpiredEvent(startingEvent: TokenExpiredEvent) {
        val checkoutViewModel = getViewModel2()
        checkoutViewModel.viewModelScope.launch(block = ResetSessionTask(checkoutViewModel, null))
        showBottomSheet(
            getString(R.string.title_session_expired),
            getString(R.string.message_session_expired),
            getString(R.string.str_okay),
            actionText = getString(R.string.action_log_in),
            onAction = CheckoutActions(this, 1)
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
        checkoutViewModel.viewModelScope.launch(block = SyncSettingsTask(checkoutViewModel, null))
    }

    companion object
}
