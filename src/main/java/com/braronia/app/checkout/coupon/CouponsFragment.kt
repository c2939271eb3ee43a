/*
 * Shows the coupon list in a non-cancelable bottom sheet and applies the coupon the user picks.
 * onCreateView inflates the binding, gets a SubscriptionViewModel scoped to this fragment,
 * attaches an adapter that starts with an empty list, and observes five view-model streams on the
 * view lifecycle. Each stream goes to a CouponsStateObserver that gets this fragment and its own
 * index, 0 to 4. The two clicks go the same way through CouponsActionClickListener, indices 0 and
 * 1. While resumed, the fragment listens on the default EventBus, and a customer sync event makes
 * the view model refresh its status.
 */
package com.braronia.app.checkout.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.CouponsBinding
import app.cart.ViewModelFactory
import com.braronia.app.core.eventbus.SyncCustomerEvent
import kotlinx.coroutines.launch
import app.model.Coupon2
import app.tickets.checkout.FunctionObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.subscriptions.ApplyCouponCoroutine
import app.subscriptions.CouponAdapter
import app.subscriptions.CouponsActionClickListener
import app.subscriptions.CouponsStateObserver
import app.subscriptions.CouponsView
import app.subscriptions.SubscriptionViewModel
import unnamed.ObserverWrapper
import events.EventObserver
import app.base.BaseActivity

class CouponsFragment : BaseBottomSheetFragment(), CouponsView {
    /**
     * Non-null only from inflation in onCreateView until onDestroyView; every read here uses !!,
     * so a read outside that window throws.
     */
    @JvmField var binding: CouponsBinding? = null

    lateinit var couponAdapter: CouponAdapter

    override val state: SettingsViewModel
        get() = viewModel

    lateinit var viewModel: SubscriptionViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = CouponsBinding.inflate(inflater, container, false)
        val application = requireActivity().application
        val factory = ViewModelFactory(application, 9)
        val store = viewModelStore
        // Keyed on this fragment's own viewModelStore, so the view model is not shared with the
        // activity or with other fragments.
        viewModel = ViewModelProvider(store, factory, defaultViewModelCreationExtras)[SubscriptionViewModel::class]
        couponAdapter = CouponAdapter()
        couponAdapter.selectionMode = 0
        couponAdapter.view = this
        couponAdapter.coupons = ArrayList<Coupon2>()
        val listBinding = binding
        // The binding's toolbarView is cast to RecyclerView; the cast throws ClassCastException if
        // that view is anything else.
        val recyclerView = listBinding!!.toolbarView as RecyclerView
        recyclerView.adapter = couponAdapter
        val couponState = viewModel.couponState
        val couponStateOwner = viewLifecycleOwner
        // Observing on viewLifecycleOwner stops delivery when the view is destroyed, so no
        // observer runs after binding is cleared.
        couponState.observe(couponStateOwner, ObserverWrapper(20, CouponsStateObserver(this, 0)))
        val combinedState = viewModel.combinedState
        val combinedStateOwner = viewLifecycleOwner
        combinedState.observe(combinedStateOwner, ObserverWrapper(20, CouponsStateObserver(this, 1)))
        val status = viewModel.status
        val statusOwner = viewLifecycleOwner
        status.observe(statusOwner, ObserverWrapper(20, CouponsStateObserver(this, 2)))
        val result = viewModel.result
        val resultOwner = viewLifecycleOwner
        result.observe(resultOwner, EventObserver(CouponsStateObserver(this, 3)))
        val coupon = viewModel.coupon
        val couponOwner = viewLifecycleOwner
        coupon.observe(couponOwner, EventObserver(CouponsStateObserver(this, 4)))
        val buttonBinding = binding
        val btn = buttonBinding!!.secondaryView as Button
        btn.setOnClickListener(CouponsActionClickListener(this, 0))
        val imageBinding = binding
        val imgV = imageBinding!!.contentView as ImageView
        imgV.setOnClickListener(CouponsActionClickListener(this, 1))
        // Called before super.onCreateView, with the binding and every listener already set up.
        setCancelableAndDraggable(false)
        val v = super.onCreateView(inflater, container, savedInstanceState)
        return v
    }

    override val contentView: View get() {
        val currentBinding = binding
        // Reads binding with !!, so it throws unless onCreateView has inflated it and
        // onDestroyView has not yet cleared it.
        return currentBinding!!.toLinearLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the fragment itself may outlive its view.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so SyncCustomerEvent is delivered only while the
        // fragment is resumed; EventBus throws if the same subscriber is registered twice, which
        // the pairing avoids.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * ThreadMode.MAIN runs this on the main thread whatever thread posted the event.
     */
    fun onSyncSettingsEvent(event: SyncCustomerEvent) {
        viewModel.refreshStatus()
    }

    fun applyCoupon(coupon: Coupon2) {
        // Runs in viewModelScope, not the view's lifecycle, so applying a coupon is cancelled only
        // when the view model is cleared and carries on after the sheet closes.
        viewModel.viewModelScope.launch(block = ApplyCouponCoroutine(viewModel, coupon, null))
    }

    /** A coupon of the list tapped (CouponClickListener). */
    fun selectCoupon(coupon: Coupon2) = applyCoupon(coupon)

    fun close() = dismiss()

    /**
     * The safe cast and the nullable activity turn this into a no-op when the fragment is detached
     * or the host is not a BaseActivity.
     */
    fun showLoading() { (activity as? BaseActivity)?.showProgress() }

    fun hideLoading() { (activity as? BaseActivity)?.hideProgress() }

    companion object {
        const val INITIAL_STATE: Int = 0
        @JvmField val CLASS_INIT: Int = 0
    }
}
