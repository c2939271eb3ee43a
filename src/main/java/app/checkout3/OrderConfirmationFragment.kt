package app.checkout3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.OtpScreenViews
import app.callbacks.FragmentLambda
import app.callbacks.FragmentRunnable
import app.lifecycle.CallbackObserver
import logging.AppLogger
import app.order.checkout.OrderDetailViewModel
import app.settings.MoneyUtils
import com.braronia.app.core.data.serverData.OrderSummary
import java.text.DateFormat
import java.util.Date
import unnamed.ObserverWrapper

class OrderConfirmationFragment : BaseBottomSheetFragment() {
    var binding: OtpScreenViews? = null
    var order: OrderSummary? = null
    val viewModelLazy = viewModels<OrderDetailViewModel>(factoryProducer = FragmentLambda(this, 4))

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun getState(): SettingsViewModel? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpScreenViews.inflate(inflater, container, false)
        setDraggable(false)
        setCancelable(false)
        AppLogger.log(order.toString())
        binding!!.overlayView.setOnClickListener(OrderConfirmationClickListener(this, 0))
        binding!!.footerView.setOnClickListener(OrderConfirmationClickListener(this, 1))
        binding!!.containerView.setOnClickListener(OrderConfirmationClickListener(this, 2))
        binding!!.btnTrack.setOnClickListener(OrderConfirmationClickListener(this, 3))

        val messageText = binding!!.messageText
        val time = order?.createdTime ?: System.currentTimeMillis()
        // Falls back to an empty date text if formatting fails
        val format = try {
            DateFormat.getInstance().format(Date(time))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ""
        }
        messageText.text = format

        AppLogger.log("order ${order?.id} isOnDemandDelivery ${order?.isOnDemandDelivery}")
        binding!!.btnTrack.isVisible = order?.isOnDemandDelivery == true
        binding!!.footnoteView.text = MoneyUtils.formatAmount(order?.notes)
        binding!!.animationView.setAnimation(2131951624)

        viewModelLazy.value.orderLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(12, OrderConfirmationObserver(this, 0))
        )
        viewModelLazy.value.statusLiveData.observe(
            viewLifecycleOwner,
            CallbackObserver(OrderConfirmationObserver(this, 1))
        )
        handler.postDelayed(FragmentRunnable(this, 29), 3000L)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getContentView(): View {
        return binding!!.buttonRow
    }
}
