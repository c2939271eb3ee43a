/*
 * Shows one order's details: onCreateView inflates the layout and builds OrderDetailBinding from
 * required views, failing at once if any is missing, and onViewCreated attaches the line and
 * payment adapters, observers on the view model's order, payments and resource, and click
 * handlers. The binding exists only between onCreateView and onDestroyView, so every binding!!
 * access depends on that window. Order data flows one way, from the view model's LiveData into the
 * adapters and the summary view model. Actions read the order loaded at call time and start their
 * work in the view model's scope: the resume refresh, the confirm dialog, the reorder check.
 */
package app.order.checkout


import app.resource.ResourceStatus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.OrderDetailBinding
import app.checkout.CheckoutAdapter
import com.google.android.material.button.MaterialButton
import com.braronia.app.R
import com.braronia.app.core.models.FullOrder
import java.util.ArrayList
import kotlinx.coroutines.launch

class OrderDetailFragment2 :
    OrderDetailFragment() {

    /**
     * Created on first access and kept for the fragment's lifetime, as viewModels does; viewModel
     * and controller both return this same instance.
     */
    private val orderDetailViewModel by viewModels<OrderDetailViewModel>(
        factoryProducer = { app.cart.ViewModelFactory(requireActivity().application, 27) },
    )
    val viewModel get() = orderDetailViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated and createRootView read it
     * with !!, so they throw if called outside that window.
     */
    @JvmField var binding: OrderDetailBinding? = null
    /**
     * Assigned in onViewCreated before the observers that fill them are registered; reading either
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderLineAdapter: CheckoutAdapter
    lateinit var paymentAdapter: CheckoutAdapter

    override val controller: SettingsViewModel get() = viewModel

    /** The order's summary lines (subtotal, fees, tax, discounts) over the loaded order, shown by SummaryUiUpdater. */
    val summaryViewModel by viewModels<OrderSummaryViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked because the factory ignores modelClass and always builds
                 * an OrderSummaryViewModel, so it fits only this delegate.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderSummaryViewModel(requireActivity().application) as T
            }
        },
    )

    override fun setupViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so the container adds the view itself later instead of the
        // inflater doing it now.
        val rootView =
            inflater.inflate(
                R.layout.fragment_order_detail2,
                container,
                false,
            )

        // Fails in onCreateView with the missing view's resource name, rather than later with a
        // null view.
        fun <T : View> findRequiredView(viewId: Int): T =
            rootView.findViewById<T>(viewId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(viewId),
                )

        // Views that are only checked for presence are looked up in layout order, before the view that follows them.
        binding =
            OrderDetailBinding(
                rootView as LinearLayoutCompat,
                run {
                    // run yields its last expression, so here the ImageView is only checked and
                    // the MaterialButton is what the constructor receives.
                    findRequiredView<ImageView>(2131361988)
                    findRequiredView<MaterialButton>(2131362077)
                },
                findRequiredView<MaterialButton>(2131362078),
                run {
                    findRequiredView<ImageView>(2131362374)
                    findRequiredView<ImageView>(2131362383)
                    findRequiredView<RelativeLayout>(2131362495)
                },
                findRequiredView<LinearLayout>(2131362497),
                run {
                    findRequiredView<LinearLayout>(2131362508)
                    findRequiredView<LinearLayout>(2131362526)
                },
                findRequiredView<LinearLayout>(2131362527),
                findRequiredView<NestedScrollView>(2131362528),
                findRequiredView<LinearLayout>(2131362567),
                findRequiredView<LinearLayout>(2131362478),
                findRequiredView<LinearLayout>(2131362594),
                findRequiredView<LinearLayout>(2131362599),
                findRequiredView<ConstraintLayout>(2131362629),
                findRequiredView<ConstraintLayout>(2131362630),
                run {
                    findRequiredView<TextView>(2131362674)
                    findRequiredView<TextView>(2131362691)
                    findRequiredView<TextView>(2131362692)
                    findRequiredView<TextView>(2131362646)
                    findRequiredView<TextView>(2131362650)
                    findRequiredView<TextView>(2131362723)
                    findRequiredView<TextView>(2131362731)
                    findRequiredView<TextView>(2131362750)
                    findRequiredView<RecyclerView>(2131362962)
                },
                findRequiredView<RecyclerView>(2131363049),
                run {
                    findRequiredView<View>(2131363100)
                    findRequiredView<TextView>(2131363285)
                },
                findRequiredView<TextView>(2131363302),
                findRequiredView<TextView>(2131363303),
                findRequiredView<TextView>(2131363245),
                findRequiredView<TextView>(2131363342),
                findRequiredView<TextView>(2131363343),
                findRequiredView<TextView>(2131363344),
                findRequiredView<TextView>(2131363273),
                findRequiredView<TextView>(2131363278),
                findRequiredView<TextView>(2131363360),
                findRequiredView<TextView>(2131363362),
                findRequiredView<TextView>(2131363363),
                findRequiredView<TextView>(2131363364),
            )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the destroyed view hierarchy is not held while the
        // fragment lives on, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Each resume schedules a refresh with flag false about 10 ms later, rather than running
        // it inside onResume itself.
        postDelayed(Runnable { updateOrder(false) }, 10)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters start empty and the observers below fill them; they must exist first,
        // since an observer can be given a value the LiveData already holds.
        orderLineAdapter = CheckoutAdapter(ArrayList<Any>(), 1)
        binding!!.orderLinesRecyclerView.adapter = orderLineAdapter
        paymentAdapter = CheckoutAdapter(ArrayList<Any>(), 2)
        binding!!.paymentsRecyclerView.adapter = paymentAdapter

        // sharedViewModel().appState.observe(viewLifecycleOwner) { }

        showSummary(view, summaryViewModel)

        // Only a SUCCESS carrying data updates the lines and summary; a SUCCESS with null data, or
        // any other status, is ignored here.
        viewModel.order.observe(viewLifecycleOwner) { fullOrderResource ->
            if (fullOrderResource.status == ResourceStatus.SUCCESS &&
                fullOrderResource.data != null
            ) {
                val orderItems = (fullOrderResource.data as FullOrder).orderLines
                orderLineAdapter.setItems(orderItems)
                // the summary's lines follow the loaded order
                summaryViewModel.order = fullOrderResource.data as FullOrder
                // Refreshed after the order is assigned, so the summary is recomputed from the new
                // order, not the previous one.
                summaryViewModel.onRefresh()
            }
        }

        // Same rule as the order: only a SUCCESS with non-null data replaces the payment list.
        viewModel.payments.observe(viewLifecycleOwner) { orderPayments ->
            if (orderPayments.status == ResourceStatus.SUCCESS &&
                orderPayments.data != null
            ) {
                val payments = orderPayments.data
                paymentAdapter.setItems(payments)
            }
        }

        // The compiled handlers: the order's uuid (the page's argument) starts OrderLoader (0), the order fills the views (1).
        viewModel.order.observe(viewLifecycleOwner) { OrderStateHandler(this, 1).invoke(it) }
        // Called once, directly, with the page's argument, which is null if there are no arguments
        // or the key is absent.
        OrderStateHandler(this, 0).invoke(arguments?.getString("order_uuid"))
        // The reorder's outcome (the compiled handler's third kind): loading, the reasons some lines were left out, the cart.
        viewModel.resource.observe(viewLifecycleOwner) { OrderStateHandler(this, 2).invoke(it) }

        // Tapping the order card, the secondary button or the payment card all lead to the same
        // confirm dialog.
        binding!!.orderCardLayout.setOnClickListener(
            View.OnClickListener { view: View? ->
                showConfirmDialog()
            },
        )
        // The primary button starts the reorder path through OrderClickHandler's kind 2, which
        // later calls setOrderCancellable.
        binding!!.primaryButton.setOnClickListener(
            View.OnClickListener { view: View? ->
                OrderClickHandler(this, 2).onClick(view)
            },
        )
        binding!!.secondaryButton.setOnClickListener(
            View.OnClickListener { view: View? ->
                showConfirmDialog()
            },
        )
        binding!!.paymentCardLayout.setOnClickListener(
            View.OnClickListener { view: View? ->
                showConfirmDialog()
            },
        )
        // The compiled listeners of the order's card (OrderClickHandler 0: its info sheet), the receipt button (1: the
        // order's Clover receipt) and the delivery's tracker (3: its DoorDash tracking page), the last two in the web page sheet.
        binding!!.orderCardLayout.setOnClickListener(OrderClickHandler(this, 0))
        binding!!.btnReceipt.setOnClickListener(OrderClickHandler(this, 1))
        binding!!.layoutTrackStatus.setOnClickListener(OrderClickHandler(this, 3))
    }

    /**
     * The loader is launched in the view model's scope and not awaited, so the dialog appears at
     * once while the cart and special instructions are filled in alongside it.
     */
    fun showConfirmDialog() {
        val orderViewModel = viewModel
        orderViewModel.viewModelScope.launch { SpecialInstructionsLoader(orderViewModel).load() }

        // The final argument is the callback that runs updateOrder with flag true; the other
        // callback slots are null.
        showErrorDialog(
            this,
            getString(R.string.title_dialog_ordersubmitted),
            getString(R.string.body_dialog_ordersubmitted),
            getString(R.string.label_ok),
            null,
            getString(R.string.label_cancel),
            null,
            null,
            { updateOrder(true) },
        )
    }

    /**
     * flag is false for the resume refresh and true from the confirm dialog; the order is whatever
     * the LiveData holds now, and null if nothing has loaded yet.
     */
    fun updateOrder(flag: Boolean) {
        val orderViewModel = viewModel
        val order = orderViewModel.order.value?.data as FullOrder?
        orderViewModel.viewModelScope.launch { OrderUpdater(orderViewModel, order, flag).update() }
    }

    /**
     * Requires binding to be set, so it is valid only after onCreateView.
     */
    override fun createRootView(): View = binding!!.rootLayout

    /**
     * The reorder's step after the button (OrderClickHandler 2) and the full-cart question (OrderDialogCallback 2 and 3):
     * the order's lines are checked against the current store's menu and stock (loadOrderLocation); [clearCart] empties
     * the cart first.
     */
    fun setOrderCancellable(clearCart: Boolean) {
        // Reads the loaded order at call time, like updateOrder; the check itself runs in the view
        // model's scope, so it is not cancelled with the fragment's view.
        val orderViewModel = viewModel
        val order = orderViewModel.order.value?.data as FullOrder?
        orderViewModel.viewModelScope.launch { orderViewModel.loadOrderLocation(order, clearCart) }
    }

    /** OrderStateHandler's loading and error calls: the activity's progress dialog and the app's message dialog. */
    fun showLoading() { (activity as? BaseActivity)?.showProgress() }

    /**
     * Does nothing when the fragment has no activity or the activity is not a BaseActivity, as
     * does showLoading.
     */
    fun hideLoading() { (activity as? BaseActivity)?.hideProgress() }

    /**
     * Shows the message with a null title, using the same dialog helper as showConfirmDialog.
     */
    fun showErrorMessage(message: String) { showErrorDialog(this, null, message) }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
