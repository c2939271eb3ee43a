/*
 * Shows three paged event lists (featured, a tabbed grid and an upcoming grid) inside a
 * pull-to-refresh layout, backed by an EventsViewModel that the fragment builds with its own
 * repository. onCreateView resolves the required child views into a SummaryTableViews binding,
 * attaches one ItemListAdapter per list and hooks a load-state handler to each. onDestroyView
 * unhooks those handlers and clears the binding, so every binding!! access is valid only between
 * those two calls. Work starts in onViewCreated through three launchers and a paging-source
 * observer, and purchase events seen while the fragment is resumed refresh all three lists.
 */
package app.events

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
// import app.articles.CallbackDispatcher // its one caller here is commented out
import app.articles.StateActionLambda
import app.base.BaseFragment
import app.base.ItemLoadLauncher
import app.base.SettingsViewModel
import app.binding.SummaryTableViews
import app.callbacks.RefreshCallback
import app.data.ViewUtils
import logging.AppLogger
import app.model.Event2
// import app.observers.LambdaObserver
import app.tickets.checkout.FunctionObserver as ActionObserver
import app.tickets.checkout.HostDialogFragment
import app.ui.SnackbarHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.braronia.app.core.eventbus.TicketPurchaseEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.repository.EventsRepository
import com.braronia.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventsFragment : BaseFragment() , ItemActionListener {
    /**
     * Non-null only from onCreateView until onDestroyView; every access uses !!, so touching it
     * outside that window throws a NullPointerException.
     */
    @JvmField var binding: SummaryTableViews? = null

    /**
     * viewModels runs the factory only when the fragment's store holds no instance yet, so the
     * repository is created once and later accesses reuse the same model; requireActivity means
     * the first access must come after the fragment is attached.
     */
    val viewModel: EventsViewModel by viewModels { viewModelFactory { initializer { EventsViewModel(requireActivity().application, EventsRepository(requireActivity().application), createSavedStateHandle()) } } }

    /**
     * The first argument differs per adapter (featured 1, tab 0, upcoming 2), and the fragment
     * itself receives every adapter's item callbacks.
     */
    @JvmField
    val featuredAdapter = ItemListAdapter(1, this)
    @JvmField
    val tabAdapter = ItemListAdapter(0, this)
    @JvmField
    val upcomingAdapter = ItemListAdapter(2, this)

    /**
     * Each handler carries the fragment plus a kind number; onCreateView pairs featured with kind
     * 2, tab with kind 0 and upcoming with kind 1.
     */
    val adapterListener = EventsStateHandler(this, 0)
    val refreshListener = EventsStateHandler(this, 1)
    val scrollListener = EventsStateHandler(this, 2)

    /**
     * Retries on all three adapters in a fixed order; nothing here checks which one failed.
     */
    fun resetAdapters() {
        featuredAdapter.retry()
        tabAdapter.retry()
        upcomingAdapter.retry()
    }

    override val controller: SettingsViewModel get() {
        return viewModel
    }

    override fun onTimerFinished() {
        // True when at least one featured timer state has its second component set; an empty map
        // gives false.
        val hasTimers = featuredAdapter.timerStates.any { it.value.second }
        AppLogger.logger.log("hasFeaturedTimers $hasTimers")
        val height = if (hasTimers) {
            resources.getDimension(R.dimen.quad_size_big)
        } else {
            resources.getDimension(R.dimen.quad_size)
        }
        // Resizes the featured list in place: with the flag set it gets quad_size_big, otherwise
        // quad_size, truncated to whole pixels by toInt; it reads binding, so it must only run
        // while the view exists.
        val layoutParams =
            (binding!!.eighthDivider as RecyclerView).layoutParams
        AppLogger.logger.log("layoutParams height ${layoutParams.height} height $height")
        layoutParams.height = height.toInt()
        AppLogger.logger.log("layoutParams height ${(binding!!.eighthDivider as RecyclerView).layoutParams.height}")
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.logger.log("Events Fragment Created")
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so events arrive only while the
        // fragment is resumed, and repeated resumes never register it twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers on the main thread whatever thread posted the event, so the adapter refreshes
     * run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketPurchaseEvent(event: TicketPurchaseEvent) {
        AppLogger.logger.log("TicketPurchaseEvent received")
        featuredAdapter.refresh()
        tabAdapter.refresh()
        upcomingAdapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the layout's root must be a SwipeRefreshLayout or the cast
        // further down throws.
        val rootView = inflater.inflate(2131558507, container, false)

        // looks up a child the layout must contain, failing like a generated view binding
        fun findRequired(id: Int): View =
            ViewUtils.findChildViewById(id, rootView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Each lookup throws with the resource name if the id is absent, and each cast throws
        // ClassCastException on another view type, so layout mismatches fail here rather than
        // later.
        val imageContainer = findRequired(2131362200) as FrameLayout
        val firstShimmer = findRequired(2131362231) as ShimmerFrameLayout
        val expandedImage = findRequired(2131362314) as ImageView
        val secondShimmer = findRequired(2131362316) as ShimmerFrameLayout
        val thirdShimmer = findRequired(2131362321) as ShimmerFrameLayout
        val scrollView = findRequired(2131362363) as NestedScrollView
        val firstSection = findRequired(2131362524) as ConstraintLayout
        val sectionList = findRequired(2131362540) as LinearLayout
        val secondSection = findRequired(2131362543) as ConstraintLayout
        val thirdSection = findRequired(2131362545) as ConstraintLayout
        val placeholderStub = findRequired(2131362614) as ViewStub
        val firstTitle = findRequired(2131362689) as TextView
        val secondTitle = findRequired(2131362699) as TextView
        // required by the layout but not kept in the binding
        findRequired(2131362701) as TextView
        findRequired(2131362721) as TextView
        val mainList = findRequired(2131363018) as RecyclerView
        val upcomingList = findRequired(2131363020) as RecyclerView
        val featuredList = findRequired(2131363022) as RecyclerView
        // The root view fills two slots of the binding, the first and the second-to-last argument.
        val swipeRefreshLayout = rootView as SwipeRefreshLayout
        val firstLabel = findRequired(2131363301) as TextView
        val secondLabel = findRequired(2131363313) as TextView
        binding = SummaryTableViews(
            swipeRefreshLayout, imageContainer, firstShimmer, expandedImage, secondShimmer,
            thirdShimmer, scrollView, firstSection, sectionList, secondSection, thirdSection,
            placeholderStub, firstTitle, secondTitle, mainList, upcomingList, featuredList,
            swipeRefreshLayout, firstLabel, secondLabel
        )
        (binding!!.eighthDivider as RecyclerView).adapter = featuredAdapter

        // Featured items get a horizontal divider drawn with the bordered drawable; if the
        // drawable can't be loaded, no decoration is added.
        val featuredDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        val dividerDrawable = ViewUtils.getDrawable(requireContext(), R.drawable.background_white_border_bottom)
        if (dividerDrawable != null) {
            featuredDecoration.setDrawable(dividerDrawable)
            (binding!!.eighthDivider as RecyclerView).addItemDecoration(featuredDecoration)
        }

        (binding!!.sixthDivider as RecyclerView).adapter = tabAdapter
        (binding!!.seventhDivider as RecyclerView).adapter = upcomingAdapter

        // One vertical decoration instance is shared by the tab and upcoming lists, and it is
        // likewise skipped when the drawable is missing.
        val itemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val horizontalDividerDrawable = ViewUtils.getDrawable(requireContext(), R.drawable.background_white_border_bottom)
        if (horizontalDividerDrawable != null) {
            itemDecoration.setDrawable(horizontalDividerDrawable)
            (binding!!.sixthDivider as RecyclerView).addItemDecoration(itemDecoration)
            (binding!!.seventhDivider as RecyclerView).addItemDecoration(itemDecoration)
        }
        //setup grid layout manager for the recycler views
        val columns = SnackbarHelper.getSpanCount(requireContext())
        (binding!!.sixthDivider as RecyclerView).layoutManager = GridLayoutManager(requireContext(), columns)
        (binding!!.seventhDivider as RecyclerView).layoutManager = GridLayoutManager(requireContext(), columns)

        // With a single column no extra divider is added; with a span count of 2, for example,
        // both grids get a dark gray horizontal MaterialDividerItemDecoration 10 pixels thick.
        if (columns > 1) { //if the number of columns is greater than 1, add a divider

            val materialDividerItemDecoration = MaterialDividerItemDecoration(
                requireContext(), MaterialDividerItemDecoration.HORIZONTAL
            )
            materialDividerItemDecoration.dividerColor = resources.getColor(R.color.darkGray, null)
            materialDividerItemDecoration.dividerThickness = 10
            (binding!!.sixthDivider as RecyclerView).addItemDecoration(materialDividerItemDecoration)
            (binding!!.seventhDivider as RecyclerView).addItemDecoration(materialDividerItemDecoration)
        }

        // The adapters are fields that outlive the view, so these listeners must be removed in
        // onDestroyView with the same instances, or a recreated view would stack a second listener
        // on each adapter.
        featuredAdapter.addLoadStateListener(scrollListener)
        tabAdapter.addLoadStateListener(adapterListener)
        upcomingAdapter.addLoadStateListener(refreshListener)

        (binding!!.secondRow as SwipeRefreshLayout).setOnRefreshListener(RefreshCallback(this, 25))

        (binding!!.fifthDivider as ViewStub).layoutResource = SnackbarHelper.getShimmerLayout(requireContext())
        // An inflated ViewStub removes itself from its parent, so a null parent means it has
        // already been inflated and a second inflate would throw.
        if ((binding!!.fifthDivider as ViewStub).parent != null) {
            (binding!!.fifthDivider as ViewStub).inflate()
        }
        // Returns BaseFragment's view rather than rootView directly; binding is already assigned
        // before this call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mainViewModel.eventAction.observe( // no file has eventAction (kind 13 builds; nothing would post it)
        //     viewLifecycleOwner,
        //     LambdaObserver(CallbackDispatcher(this, 13))
        // )
        lifecycleScope.launch(block = PageLauncher(this@EventsFragment))
        lifecycleScope.launch(block = QueueLauncher(this@EventsFragment))
        lifecycleScope.launch(block = ExpiredEventsLauncher(this@EventsFragment))
        // Observed with viewLifecycleOwner, so the observer is dropped with the view and added
        // again on each onViewCreated.
        val pagingSource = viewModel.pagingSource
        pagingSource.observe(
            viewLifecycleOwner,
            ActionObserver(5, StateActionLambda(15))
        )
        // mainViewModel.loadCategory("") // not in the shared view model
        AppLogger.logger.log("View Created")
    }

    override fun createRootView(): View {
        // Reads binding, so it is only valid between onCreateView and onDestroyView.
        return binding!!.firstRow as SwipeRefreshLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        featuredAdapter.removeLoadStateListener(scrollListener)
        tabAdapter.removeLoadStateListener(adapterListener)
        upcomingAdapter.removeLoadStateListener(refreshListener)
        // Cleared after the listeners are unhooked so the destroyed view hierarchy is not held;
        // later binding!! reads throw.
        binding = null
        AppLogger.logger.log("View Destroyed")
    }

    override fun onBuyClicked(event: Event2) {
        // A fresh dialog is built for each click and given the event before show, on the child
        // fragment manager so it belongs to this fragment.
        HostDialogFragment().also { it.event = event }.show(childFragmentManager)
    }

    override fun onCopyClicked(v: View?, text: String) {
        // A null view is ignored; otherwise the text goes along with the binding's expanded image
        // and its frame container.
        if (v != null) {
            SnackbarHelper.showExpandedImage(
                v, text, binding!!.seventhRow as ImageView, binding!!.thirdRow as FrameLayout
            )
        }
    }

    override fun onItemClicked(item: Event2) {
        val sharedViewModel = shopViewModel
        // Launched in the shared view model's scope rather than the fragment's, so the load keeps
        // running after this fragment or its view goes away, until that view model is cleared.
        sharedViewModel.viewModelScope.launch(block = ItemLoadLauncher(sharedViewModel, item))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
