/*
 * Shows a full-height bottom sheet for choosing an ordering day and time. onCreateDialog opens the
 * sheet expanded. onCreateView inflates the layout, binds its views into ListStateViews, obtains
 * OrderingTimeViewModel and attaches two OrderingTimeAdapter lists, one for days and one for
 * times. Eight view-model streams feed OrderingTimeObserver instances that differ only by index.
 * Each adapter gets an OrderingTimeMessageSink, and the banner and button get
 * OrderingTimeClickListener instances, all holding this fragment. The binding, adapters and view
 * model are set in onCreateView before any observer or listener is attached, and the binding is
 * cleared again in onDestroyView.
 */
package com.braronia.app.checkout.orderingtime

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.ListStateViews
import unnamed.ObserverWrapper
import app.decor.DividerDecoration
import app.cart.ViewModelFactory
import events.EventObserver
import app.tickets.checkout.FunctionObserver
import app.sync.OrderingTimeAdapter
import app.sync.OrderingTimeClickListener
import app.sync.OrderingTimeMessageSink
import app.sync.OrderingTimeObserver
import app.sync.OrderingTimeViewModel
import app.ui.UiUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braronia.app.R

class OrderingTimeFragment : BaseBottomSheetFragment() {

    /**
     * Being lateinit, reading it before onCreateView, for example through state, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrderingTimeViewModel
    @JvmField
    var binding: ListStateViews? = null
    /**
     * Both adapters are replaced with new instances on every onCreateView, so a recreated view
     * never shares adapters with the previous one.
     */
    lateinit var daysAdapter: OrderingTimeAdapter
    lateinit var timesAdapter: OrderingTimeAdapter

    override val contentView: View? get() {
        return binding!!.container
    }

    override val state: SettingsViewModel? get() {
        return viewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A display 2400 pixels tall gives a peekHeight of 2400, so even the collapsed state is as
        // tall as the screen and the sheet is never shown partly open.
        val height = Resources.getSystem().displayMetrics.heightPixels
        // Starting expanded makes the sheet open fully instead of stopping at the peek height.
        dialog.behavior.state = (BottomSheetBehavior.STATE_EXPANDED)
        dialog.behavior.peekHeight = (height)
        return dialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, someBundle: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_ordering_time, viewGroup, false)

        // Looks up a required child view and fails with its resource name when it is absent
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            return UiUtils.findChildView(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        // The root must be a LinearLayout, and any id missing from the layout stops construction
        // here with its resource name.
        binding = ListStateViews(
            view as LinearLayout, requireChild<ImageView>(R.id.banner),
            requireChild<Button>(R.id.button),
            requireChild<LinearLayout>(R.id.container),
            requireChild<LinearLayoutCompat>(R.id.day1View),
            requireChild<TextView>(R.id.statusView), requireChild<TextView>(R.id.storeDayView),
            requireChild<TextView>(R.id.storeTimeView),
            requireChild<RecyclerView>(R.id.days),
            requireChild<RecyclerView>(R.id.times),
            requireChild<TextView>(R.id.title),
            requireChild<TextView>(R.id.v1),
            requireChild<View>(R.id.v2)
        )

        val app = requireActivity().application
        // Keyed on this fragment's viewModelStore, so later onCreateView calls get the existing
        // view model back instead of a new one; the factory is handed the application.
        viewModel = ViewModelProvider(viewModelStore, ViewModelFactory(app, 12), defaultViewModelCreationExtras)[OrderingTimeViewModel::class]

        // One decoration object is shared by both lists; if the drawable is not found, neither
        // list gets dividers and setup continues normally.
        val divider = UiUtils.getDrawable(requireContext(), 2131231102)
        if (divider != null) {
            val decoration = DividerDecoration(divider)
            (binding!!.emptyStateStub as RecyclerView).addItemDecoration(decoration)
            (binding!!.listView as RecyclerView).addItemDecoration(decoration)
        }

        // The days adapter goes into listView and the times adapter into emptyStateStub; both
        // casts throw if those binding fields do not hold RecyclerViews.
        daysAdapter = OrderingTimeAdapter(0, OrderingTimeMessageSink(this, 0))
        (binding!!.listView as RecyclerView).adapter = daysAdapter

        timesAdapter = OrderingTimeAdapter(1, OrderingTimeMessageSink(this, 1))
        (binding!!.emptyStateStub as RecyclerView).adapter = timesAdapter

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again on the next onCreateView.
        viewModel.storeStatusView.observe(viewLifecycleOwner, ObserverWrapper(23, OrderingTimeObserver(this, 0)))
        viewModel.days.observe(viewLifecycleOwner, ObserverWrapper(23, OrderingTimeObserver(this, 1)))
        viewModel.times.observe(viewLifecycleOwner, ObserverWrapper(23, OrderingTimeObserver(this, 2)))
        viewModel.statusTextView.observe(viewLifecycleOwner, ObserverWrapper(23, OrderingTimeObserver(this, 3)))
        viewModel.selectedDay.observe(viewLifecycleOwner, EventObserver(OrderingTimeObserver(this, 4)))
        viewModel.selectedTime.observe(viewLifecycleOwner, EventObserver(OrderingTimeObserver(this, 5)))
        viewModel.storeOpenVisible.observe(viewLifecycleOwner, ObserverWrapper(23, OrderingTimeObserver(this, 6)))
        viewModel.submitResultView.observe(viewLifecycleOwner, EventObserver(OrderingTimeObserver(this, 7)))

        binding!!.banner.setOnClickListener(OrderingTimeClickListener(this, 0))
        binding!!.button.setOnClickListener(OrderingTimeClickListener(this, 1))
        // The inflated layout is not returned directly; the base class's result is returned, and
        // the layout is exposed through contentView.
        return super.onCreateView(layoutInflater, viewGroup, someBundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this runs, contentView throws until onCreateView builds a new binding.
        binding = null
    }

    companion object {
        const val defaultIndex = 0
    }
}
