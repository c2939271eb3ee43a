package app.location.task


import app.location.ui.LocationViewModel
import com.braronia.app.R

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.DetailScreenViews
import app.decor.DividerDecoration
import app.model.CartItem
import app.tickets.checkout.FunctionObserver

class ModifierGroupFragment : BaseFragment(), ControllerProvider {
    override val rootView: View
        get() = binding!!.root

    override val controller: SettingsViewModel
        get() = viewModel
    private val viewModel: LocationViewModel by viewModels()
    private var binding: DetailScreenViews? = null
    private lateinit var modifierGroupAdapter: ModifierGroupAdapter

    override fun setupToolbar() {}

    fun loadItemImage(view: ImageView?, item: CartItem?) {
        mainViewModel.loadImage(item, view, null, null) { onImageLoaded(item) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activity_detail, container, false) as LinearLayout
        val binding = DetailScreenViews.bind(view)
        this.binding = binding

        binding.badgeText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.badgeText.setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )

        setupAdapters()
        setupObservers()
        setupListeners()

        mainViewModel.setTitle("")

        return binding.root
    }

    private fun setupAdapters() {
        modifierGroupAdapter = ModifierGroupAdapter(this)
        binding!!.closeIcon.apply {
            adapter = modifierGroupAdapter
            ContextCompat.getDrawable(requireContext(), R.drawable.column_inset_divider_20)
                ?.let { drawable ->
                    addItemDecoration(DividerDecoration(drawable))
                }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            groupsState.observe(viewLifecycleOwner) { onModifierGroupsLoaded(it) }
            itemState.observe(viewLifecycleOwner) { onItemFetched(it) }
            loadingState.observe(viewLifecycleOwner) { onLoadingStateChanged(it) }
            selectionState.observe(viewLifecycleOwner) { onSelectionStateChanged(it) }
        }
        mainViewModel.messageState.observe(viewLifecycleOwner) { onMessageLoaded(it) }
    }

    private fun setupListeners() {

        binding!!.apply {
            phoneNumberText.setOnClickListener { navigateFrom(this@ModifierGroupFragment) }
            subtotalText.setOnClickListener { Spinner(viewModel::addItemToCart) }


            timeIndicator.setOnClickListener { startNestedScrolling() }
            quantityText.setOnClickListener { Spinner(viewModel::addItemToCart) }
            // Both header images share a single listener
            val mapClickListener = View.OnClickListener {
                setupMap(MapOptions(goToCartOnOrder = false, applyAnim = true))
            }
            imageSlider.setOnClickListener(mapClickListener)
            secondaryImage.setOnClickListener(mapClickListener)

            scrollView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                sliderView.getScrollWithFade(
                    170,
                    scrollX,
                    view
                )
            }


        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.badgeState.observe(
            viewLifecycleOwner,
            FunctionObserver { updateBadge(it) }
        )
        binding!!.let { views ->
            val title = views.subtitleText.text.toString()
            views.run { updateTitleVisibility(subtitleText, scrollView, title) }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
