/*
 * Shows two paged article lists, each with its own adapter, view-model flow and dividers, plus
 * swipe-to-refresh and a shimmer placeholder. onCreateView binds the layout and wires the
 * adapters, dividers, grid and each adapter's ArticlesStateObserver. onViewCreated then streams
 * the view model's featured and default PagingData into the adapters while the view lives.
 * onDestroyView undoes the observer wiring and drops the binding. Item clicks open
 * WebViewFragment.
 */
package app.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewStub
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.FormScreenBinding
// import app.home2.StoreViewModel // missing
import app.model.Promotion
import app.ui.SnackbarHelper
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.data.ViewBindings
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class GalleryFragment : BaseFragment(), ItemActionListener {

    companion object {
        /** The compiled static (R8's `$stable`) the page's ViewModelFactoryLambda reads. */
        const val DEFAULT_COLUMNS = 0
    }

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! here assumes the view
     * exists.
     */
    @JvmField var binding: FormScreenBinding? = null
    /**
     * Created lazily on first access; the cast throws if the produced object is not a factory.
     */
    internal val viewModel: ArticlesViewModel by viewModels(factoryProducer = { ViewModelFactoryLambda(this, 0).invoke() as androidx.lifecycle.ViewModelProvider.Factory })
    // private val storeViewModel: StoreViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    fun getRefreshLayout(): View =
        binding!!.submitButton

    /**
     * The adapters belong to the fragment, not its view, so they survive view recreation and are
     * rebound to the new lists in onCreateView.
     */
    internal val thumbnailAdapter: ItemAdapter = ItemAdapter(1, this)
    internal val suggestionAdapter: ItemAdapter = ItemAdapter(0, this)
    // the names the lists' load-state observers (ArticlesStateObserver) read the two adapters by
    @JvmField val featuredAdapter: ItemAdapter = thumbnailAdapter
    @JvmField val defaultAdapter: ItemAdapter = suggestionAdapter

    // стейты
    private val scrollListener: ArticlesStateObserver = ArticlesStateObserver(this, 0)
    /**
     * Observer 1 goes to thumbnailAdapter and observer 0 to suggestionAdapter, whatever the field
     * names say.
     */
    private val clickListener: ArticlesStateObserver = ArticlesStateObserver(this, 1)

    override val controller: SettingsViewModel? get() = viewModel

    /**
     * Makes both paging adapters reload their data from the start; swipe-to-refresh calls it.
     */
    fun clearAdapters() {
        thumbnailAdapter.refresh()
        suggestionAdapter.refresh()
    }

    override fun onActionClick(v: View?, p: String?) {
        v?.let {
            SnackbarHelper.showExpandedImage(it, p, binding!!.expandedImage, binding!!.container)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the inflated view is not added to container here;
        // createRootView returns it as binding.root.
        binding = FormScreenBinding.bind(inflater.inflate(2131558481, container, false))
        val binding = binding!!
        // the merged binding types its views loosely: on this page they are the list, the swipe refresh and the placeholder's stub
        binding.stateView as RecyclerView
        binding.emailField as SwipeRefreshLayout
        binding.progressView as ViewStub

        // заполнение списка
        binding.edgeSwipeView.adapter = thumbnailAdapter

        // добавление разделителя
        val itemDecoration = DividerItemDecoration(requireContext(), 0)
        // The divider is added only when the drawable resolves; orientation 0 is
        // DividerItemDecoration.HORIZONTAL.
        ContextCompat.getDrawable(requireContext(), 2131231101)?.let {
            itemDecoration.setDrawable(it)
            binding.edgeSwipeView.addItemDecoration(itemDecoration)
        }

        binding.stateView.adapter = suggestionAdapter
        // добавление разделителя
        val itemDecoration2 = DividerItemDecoration(requireContext(), 1)
        ContextCompat.getDrawable(requireContext(), 2131231101)?.let {
            itemDecoration2.setDrawable(it)
            binding.stateView.addItemDecoration(itemDecoration2)
        }

        // Despite its name this is a column count, used as the grid's span count.
        val screenWidth = SnackbarHelper.getSpanCount(requireContext())
        val layoutMan = GridLayoutManager(requireContext(), screenWidth)

        binding.stateView.layoutManager = layoutMan
        // With one column the extra Material divider is skipped; with two or more it is added, 10
        // px thick.
        if (screenWidth > 1) {
            val decoration = MaterialDividerItemDecoration(requireContext(), 0)
            decoration.setDividerColor(resources.getColor(2131100597, null))
            decoration.setDividerThickness(10)
            binding.stateView.addItemDecoration(decoration)
        }

        thumbnailAdapter.a(clickListener)
        suggestionAdapter.a(scrollListener)

        binding.emailField.setOnRefreshListener { clearAdapters() }
        binding.progressView.apply {
            layoutResource = SnackbarHelper.getShimmerLayout(requireContext())
        }
        Timber.Forest.d("layoutShimmer ${SnackbarHelper.getShimmerLayout(requireContext())}")
        // An inflated stub leaves its parent and inflating again throws, so a null parent skips
        // it.
        if (binding.progressView.parent != null)
            binding.progressView.inflate()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createRootView(): View = binding!!.root

    override fun setupViews() {
    }

    /**
     * Opens the article's page (app.articles.WebViewFragment, with its url and title) over the main screen; the original
     * asked the shared view model (`openPromotion`, not in the sources) to open it.
     */
    private fun openArticle(promotion: Promotion?) {
        // A new page is built on every click; a null promotion yields null url and title
        // arguments.
        val page = WebViewFragment()
        page.arguments = Bundle().apply {
            putString(WebViewFragment.ARG_URL, promotion?.url)
            putString(WebViewFragment.ARG_TITLE, promotion?.title)
        }
        // Added over android.R.id.content and put on the back stack, so Back removes the page and
        // returns here.
        requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit()
    }

    override fun onItemClick(promotion: Promotion?) {
        openArticle(promotion)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are detached because the adapters outlive the view, then the binding is
        // dropped so no views are held.
        thumbnailAdapter.d(clickListener)
        suggestionAdapter.d(scrollListener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // shopViewModel().refreshEvent.observe(viewLifecycleOwner) { clearAdapters() } // not in ShopViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends while its data is current; collectLatest cancels it when a new
            // PagingData arrives, and the view lifecycle scope stops it when the view goes.
            viewModel.featuredArticles.collectLatest { thumbnailAdapter.submitData(it as androidx.paging.PagingData<Any>) }
        }
        // A separate coroutine is needed because the first collectLatest never returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.defaultArticles.collectLatest { suggestionAdapter.submitData(it as androidx.paging.PagingData<Any>) }
        }
        // storeViewModel.state.observe(viewLifecycleOwner) { }
        // shopViewModel().setQuery("") // not in ShopViewModel
    }

}
