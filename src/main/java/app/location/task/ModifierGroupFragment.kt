/*
 * Shows one item's detail screen and binds its views in onCreateView. A list with dividers gets
 * its adapter, and every LiveData source and click target is routed to a handler chosen by an
 * integer index. The binding lives from onCreateView to onDestroyView, and every binding!! access
 * depends on that window. Loading an item image leads to a kind-3 navigation action for that item,
 * and title visibility is recomputed on each resume.
 */
package app.location.task


import com.braronia.app.R

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.base.ShopViewModel
import app.base.loadImage
import app.base.setTitle
import app.binding.DetailScreenViews
import app.decor.DividerDecoration
import app.model.CartItem
import app.tickets.checkout.FunctionObserver

/**
 * Exposes its LocationViewModel as the SettingsViewModel controller that ControllerProvider asks
 * for.
 */
class ModifierGroupFragment : BaseFragment(), ControllerProvider {
    /**
     * Throws if called before onCreateView stores the binding or after onDestroyView clears it.
     */
    override fun createRootView(): View = binding!!.root

    override val controller: SettingsViewModel
        get() = viewModel
    /**
     * The view model comes from a factory producer built with this fragment and kind 15.
     */
    val viewModel: LocationViewModel by viewModels(factoryProducer = app.callbacks.FragmentLambda(this, 15))
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: DetailScreenViews? = null
    /**
     * Assigned in setupAdapters, so it must not be read before onCreateView runs.
     */
    lateinit var modifierGroupAdapter: ModifierGroupAdapter

    /** The main screen's shared model (the activity's title), as the tickets' DetailFragment names it. */
    private val mainViewModel: ShopViewModel get() = shopViewModel

    override fun setupViews() {}

    /** Closes the item page (NavigationLambda kind 3, once the line goes into the cart), as its added-to-cart result does. */
    fun dismiss() {
        navigateUp()
    }

    fun loadItemImage(view: ImageView?, item: CartItem?) {
        // The load callback passes the same item on, so the navigation in onImageLoaded runs once
        // the loader invokes it.
        mainViewModel.loadImage(item, view, null, null) { onImageLoaded(item) }
    }

    /** The added item has flown onto the cart (or the toast has said so, MainObserver case 19): it goes in, the page closes. */
    private fun onImageLoaded(item: CartItem?) {
        // Builds a kind-3 navigation action for this fragment and the item and runs it at once.
        app.repository.NavigationLambda(3, this, item).invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_detail, container, false) as LinearLayout
        val binding = DetailScreenViews.bind(view)
        this.binding = binding

        // The Done action and the no-suggestions text flags are set on badgeText before any
        // listener is attached.
        binding.badgeText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.badgeText.setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )

        // Setup runs only after the binding is stored, because each step reads binding!!; adapters
        // come first, then observers, then listeners.
        setupAdapters()
        setupObservers()
        setupListeners()

        // The shared title is cleared each time the view is created.
        mainViewModel.setTitle("")

        return binding.root
    }

    private fun setupAdapters() {
        modifierGroupAdapter = ModifierGroupAdapter(this)
        (binding!!.closeIcon as RecyclerView).apply {
            adapter = modifierGroupAdapter
            // The divider is added only when the drawable resolves; otherwise the list shows no
            // dividers.
            ContextCompat.getDrawable(requireContext(), R.drawable.column_inset_divider_20)
                ?.let { drawable ->
                    addItemDecoration(DividerDecoration(drawable))
                }
        }
    }

    private fun setupObservers() {
        // Each source gets a FunctionObserver and an ItemDetailAction built with one matching
        // index (0, 5, 2 and 3 here; 1 and 4 below). Tying them to viewLifecycleOwner stops
        // delivery once the view is destroyed.
        with(viewModel) {
            appSettings.observe(viewLifecycleOwner, FunctionObserver<Any?>(0, ItemDetailAction(this@ModifierGroupFragment, 0)))
            itemState.observe(viewLifecycleOwner, FunctionObserver<Any?>(5, ItemDetailAction(this@ModifierGroupFragment, 5)))
            quantity.observe(viewLifecycleOwner, FunctionObserver<Any?>(2, ItemDetailAction(this@ModifierGroupFragment, 2)))
            total.observe(viewLifecycleOwner, FunctionObserver<Any?>(3, ItemDetailAction(this@ModifierGroupFragment, 3)))
        }
        // This source lives on the shop view model, not on this fragment's LocationViewModel, but
        // it follows the same index pairing.
        shopViewModel.itemEvent.observe(viewLifecycleOwner, FunctionObserver<Any?>(1, ItemDetailAction(this, 1)))
        viewModel.resultLiveData.observe(viewLifecycleOwner, FunctionObserver<Any?>(4, ItemDetailAction(this, 4)))
    }

    private fun setupListeners() {

        binding!!.apply {
            // Each of these click targets gets its own ItemDetailClickListener index, 0 to 3.
            totalText.setOnClickListener(ItemDetailClickListener(this@ModifierGroupFragment, 0))
            discountText.setOnClickListener(ItemDetailClickListener(this@ModifierGroupFragment, 1))


            (bindingRef as View).setOnClickListener(ItemDetailClickListener(this@ModifierGroupFragment, 2))
            quantityText.setOnClickListener(ItemDetailClickListener(this@ModifierGroupFragment, 3))
            // Both header images share a single listener
            val mapClickListener = ItemDetailClickListener(this@ModifierGroupFragment, 4)
                // setupMap(MapOptions(goToCartOnOrder = false, applyAnim = true))
            // }
            primaryButton.setOnClickListener(mapClickListener)
            // Index 4 is reused here, so changing that handler changes what both buttons do.
            secondaryButton.setOnClickListener(mapClickListener)

            // scrollView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                // sliderView.getScrollWithFade(
                    // 170,
                    // scrollX,
                    // view
                // )
            // }


        }
    }

    override fun onResume() {
        super.onResume()
        // viewModel.badgeState.observe(
            // viewLifecycleOwner,
            // FunctionObserver { updateBadge(it) }
        // )
        binding!!.let { views ->
            val title = views.subtitleText.text.toString()
            // Runs on every resume, so visibility follows whatever subtitle text is shown at that
            // moment; arrowIcon must be a ViewGroup or the cast throws.
            views.run { updateTitleVisibility(subtitleText, arrowIcon as ViewGroup, title) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed views; any binding!! after this
        // throws.
        binding = null
    }
}
