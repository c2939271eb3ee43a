/*
 * Shows a list of ticket bookings in a RecyclerView. The column count sets the grid layout, and
 * the screen width picks which empty-state layout to use. The list refreshes through the adapter,
 * either from the base setup or from a swipe. A tap opens the ticket through the shared
 * ShopViewModel, and expand shows a ticket sheet. The view binding exists only from onCreateView
 * until onDestroyView. The EventBus subscription lasts from onResume until onPause.
 */
package app.tickets.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewStub

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.braronia.app.core.eventbus.SyncNotificationEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.base.BaseFragment
import app.binding.ListStateViews
// import app.articles.CallbackDispatcher // its one caller here is commented out
import app.model.EventBooking
import logging.AppLogger
import app.ui.SnackbarHelper
import app.base.SettingsViewModel
import com.braronia.app.R
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.repository.EventsRepository

/**
 * Acts as the TicketActionListener of its own adapter, which is constructed with this.
 */
class NotificationListFragment : BaseFragment(), TicketActionListener {

    /**
     * The factory gives TicketsViewModel the application, a new EventsRepository and a
     * SavedStateHandle built from the creation extras; viewModels scopes it to this fragment.
     */
    val viewModel: TicketsViewModel by viewModels { viewModelFactory { initializer { TicketsViewModel(requireActivity().application, EventsRepository(requireActivity().application), createSavedStateHandle()) } } }

    /**
     * Exposes that same TicketsViewModel instance as the base class's controller.
     */
    override val controller: SettingsViewModel get() = viewModel

    @JvmField val adapter = TicketListAdapter(this, 0)
    /**
     * Holds a value only from onCreateView until onDestroyView; every !! on it depends on being
     * inside that window.
     */
    var binding: ListStateViews? = null

    /**
     * The listener does nothing, but it is kept in a field so that onDestroyView can remove the
     * same instance.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {}

    override fun setupViews() {
        adapter.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, so that the base class can supply the
        // returned view.
        binding = ListStateViews.inflate(inflater, container, false)
        (binding!!.listView as RecyclerView).adapter = adapter

        // The vertical divider is added only if the inset drawable resolves; a null drawable
        // leaves the list without it.
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.inset_divider_normal)
        drawable?.let {
            divider.setDrawable(it)
            (binding!!.listView as RecyclerView).addItemDecoration(divider)
        }

        // Responsive Grid Layout
        val columns = SnackbarHelper.getSpanCount(requireContext())
        (binding!!.listView as RecyclerView).layoutManager = GridLayoutManager(requireContext(), columns)

        // GridLayout용 Divider 추가
        if (columns > 1) {
            // Multi-column layouts also get a horizontal divider in grey_300, 10 pixels thick.
            val gridDivider = MaterialDividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL)
            gridDivider.dividerColor = resources.getColor(R.color.grey_300, null)
            gridDivider.dividerThickness = 10
            (binding!!.listView as RecyclerView).addItemDecoration(gridDivider)
        }

        (binding!!.listView as RecyclerView).addOnScrollListener(scrollListener)
        (binding!!.actionText as SwipeRefreshLayout).setOnRefreshListener { adapter.refresh() }

        // 반응형 Empty State
        val widthDp = SnackbarHelper.getScreenWidthDp(requireContext())
        (binding!!.emptyStateStub as ViewStub).setLayoutResource(
            when {
                // Thresholds are in dp: a width of 700 fails the first test and picks the tablet
                // layout, and 599 picks mobile.
                widthDp >= 768f -> R.layout.empty_state_desktop
                widthDp >= 600f -> R.layout.empty_state_tablet
                else -> R.layout.empty_state_mobile
            }
        )
        // A ViewStub loses its parent once inflated, and inflating it again throws, so the parent
        // check keeps this to one inflate.
        if ((binding!!.emptyStateStub as ViewStub).parent != null) {
            (binding!!.emptyStateStub as ViewStub).inflate()
        }
        // Returns the base class's view, called only after binding and the list are fully set up.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads binding with !!, so calling it outside the onCreateView to onDestroyView window
     * throws.
     */
    override fun createRootView(): View {
        return binding!!.banner
    }

    override fun onTicketClicked(ticket: EventBooking) {
        // 티켓 클릭 이벤트 처리 - ViewModel로 전달
        getController().openTicket(ticket, openExpanded = true)
    }

    override fun onTicketExpandClicked(ticket: EventBooking) {
        val fragment = TicketSheetFragment()
        fragment.ticket = ticket
        // The ticket is set before the sheet is shown on the child fragment manager, so the sheet
        // has its data when it starts.
        fragment.showOnce(childFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so events arrive only while the page is
        // resumed and it never registers twice, which EventBus rejects.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Runs after onViewCreated, so this title replaces the empty one set there each time the
        // page resumes.
        getController().setTitle(getString(R.string.tickets))
    }

    /**
     * Delivered on the main thread; the handler only logs the sync event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncNotificationEvent(event: SyncNotificationEvent) {
        AppLogger.log("onSyncNotificationEvent received")
    }

    /**
     * ObserveStateCoroutine runs in the view's lifecycle scope: it is suspended while the view is
     * below STARTED and cancelled when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getController().ticketListResult.observe(viewLifecycleOwner, CallbackDispatcher<TicketsViewModel.TicketList.TicketListResult> {
        // })
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            ObserveStateCoroutine(this@NotificationListFragment)
        )
        getController().setTitle("")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * super runs first while binding is still set; then the scroll listener is removed and binding
     * is cleared, so the fragment stops holding the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding!!.listView as RecyclerView).removeOnScrollListener(scrollListener)
        binding = null
    }
}

/** The page's controller for a tapped ticket: the main screen's shared model, which opens the booking's detail. */
private fun NotificationListFragment.getController(): app.base.ShopViewModel = shopViewModel

/** The main screen's title, under the name the page calls (ShopViewModel.updateTitle). */
private fun app.base.ShopViewModel.setTitle(title: String) = updateTitle(title)

/** Opens the booking's detail (DetailFragment) over the main screen, with whether it came from the list. */
fun app.base.ShopViewModel.openTicket(ticket: EventBooking, openExpanded: Boolean) {
    // Wraps the ticket and flag in an Event and posts it through bookingEvent to that field's
    // observers.
    bookingEvent.value = app.event.Event(Pair(ticket, openExpanded))
}
