package app.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.binding.FormScreenBinding
import app.home2.StoreViewModel
import app.model.Promotion
import app.util.SnackbarHelper
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.data.ViewBindings
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class GalleryFragment : BaseFragment(), ItemActionListener {

    private var binding: FormScreenBinding? = null
    private val viewModel: ArticlesViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })
    private val storeViewModel: StoreViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    override fun getRefreshLayout(): View =
        binding!!.submitButton

    private val thumbnailAdapter: ItemAdapter = ItemAdapter(1, this)
    private val suggestionAdapter: ItemAdapter = ItemAdapter(0, this)

    // стейты
    private val scrollListener: ArticlesStateObserver = ArticlesStateObserver(this, 0)
    private val clickListener: ArticlesStateObserver = ArticlesStateObserver(this, 1)

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun clearAdapters() {
        thumbnailAdapter.e()
        suggestionAdapter.e()
    }

    override fun onActionClick(v: View?, p: String?) {
        v?.let {
            SnackbarHelper.showExpandedImage(it, p, binding!!.expandedImage, binding!!.container)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormScreenBinding.bind(inflater.inflate(2131558481, container, false))
        val binding = binding!!

        // заполнение списка
        binding.edgeSwipeView.adapter = thumbnailAdapter

        // добавление разделителя
        val itemDecoration = DividerItemDecoration(requireContext(), 0)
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

        val screenWidth = SnackbarHelper.getSpanCount(requireContext())
        val layoutMan = GridLayoutManager(requireContext(), screenWidth)

        binding.stateView.layoutManager = layoutMan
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
        Timber.Forest.c("layoutShimmer ${SnackbarHelper.getShimmerLayout(requireContext())}")
        if (binding.progressView.parent != null)
            binding.progressView.inflate()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onItemClick(promotion: Promotion?) {
        shopViewModel().openPromotion(promotion)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        thumbnailAdapter.d(clickListener)
        suggestionAdapter.d(scrollListener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shopViewModel().refreshEvent.observe(viewLifecycleOwner) { clearAdapters() }
        lifecycleScope.launch {
            viewModel.thumbnailItems.collectLatest { thumbnailAdapter.submitData(it) }
        }
        lifecycleScope.launch {
            viewModel.suggestionItems.collectLatest { suggestionAdapter.submitData(it) }
        }
        storeViewModel.state.observe(viewLifecycleOwner) { }
        shopViewModel().setQuery("")
    }

}
