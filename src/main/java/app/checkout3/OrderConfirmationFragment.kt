/*
 * Shows an order confirmation bottom sheet that back presses and outside taps cannot cancel.
 * onCreateView fills in the order's time, total and animation, wires four click listeners and
 * posts a delayed task. Two observers on OrderDetailViewModel follow the order and the review
 * requests while the view lives. The progress and message helpers pass their calls on to the host
 * activity or to the message sheet. binding is set only between onCreateView and onDestroyView,
 * and every binding!! read depends on that.
 */
package app.checkout3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.OtpScreenViews
import app.callbacks.FragmentLambda
import app.callbacks.FragmentRunnable
import events.EventObserver
import logging.AppLogger
import app.order.checkout.OrderDetailViewModel
import app.settings.MoneyUtils
import com.braronia.app.core.data.serverData.OrderSummary
import java.text.DateFormat
import java.util.Date
import unnamed.ObserverWrapper

class OrderConfirmationFragment : BaseBottomSheetFragment() {
    var binding: OtpScreenViews? = null
    @JvmField var order: OrderSummary? = null
    /**
     * Created lazily on the first value access, with its factory supplied by FragmentLambda(this,
     * 4).
     */
    @JvmField val orderDetailViewModelLazy = viewModels<OrderDetailViewModel>(factoryProducer = FragmentLambda(this, 4))

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override val state: SettingsViewModel? get() {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpScreenViews.inflateConfirmation(inflater, container, false)
        setDraggable(false)
        setCancelable(false)
        AppLogger.log(order.toString())
        // All four views use CheckoutClickListener2, each built with this fragment and a different
        // index from 0 to 3.
        binding!!.overlayView.setOnClickListener(CheckoutClickListener2(this, 0))
        binding!!.footerView.setOnClickListener(CheckoutClickListener2(this, 1))
        binding!!.containerView.setOnClickListener(CheckoutClickListener2(this, 2))
        binding!!.firstButton.setOnClickListener(CheckoutClickListener2(this, 3))

        val messageText = binding!!.messageText
        // When order is null or has no createdTime, the current time is shown instead.
        val time = order?.createdTime ?: System.currentTimeMillis()
        // Falls back to an empty date text if formatting fails
        val format = try {
            DateFormat.getInstance().format(Date(time))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ""
        }
        messageText.text = format

        AppLogger.log("order ${order?.id} isOnDemandDelivery ${order?.failed}")
        // The first button shows only when order.failed is true, and a null order hides it.
        binding!!.firstButton.isVisible = order?.failed == true
        (binding!!.footnoteView as TextView).text = MoneyUtils.formatCurrency(order?.total)
        (binding!!.animationView as LottieAnimationView).setAnimation(2131951624)

        // Both observers are bound to viewLifecycleOwner, so their delivery ends with the view
        // rather than with the fragment.
        orderDetailViewModelLazy.value.order.observe(
            viewLifecycleOwner,
            ObserverWrapper(12, OrderStatusObserver(this, 0))
        )
        orderDetailViewModelLazy.value.reviewRequest.observe(
            viewLifecycleOwner,
            EventObserver<Boolean>(OrderStatusObserver(this, 1))
        )
        postDelayed(FragmentRunnable(this, 29), 3000L)
        // The returned view comes from the base class, not directly from binding, and the !!
        // asserts that it is non-null.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    /** OrderStatusObserver's calls while the order loads (the tracking button): the activity's progress dialog. */
    fun showRetryState() { (activity as? BaseActivity)?.showProgress() }

    /**
     * Like showRetryState, this does nothing when the fragment has no activity or the host is not
     * a BaseActivity.
     */
    fun hideProgress() { (activity as? BaseActivity)?.hideProgress() }

    /** A failed load's message, in the app's message sheet. */
    fun showMessage(message: String) { launchAction(null, message) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding drops the destroyed views, so a later binding!! read such as
        // contentView would throw.
        binding = null
    }

    override val contentView: View get() {
        return binding!!.buttonRow
    }
}
