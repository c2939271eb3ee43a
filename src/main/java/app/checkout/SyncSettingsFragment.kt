/*
 * Shows the CheckoutViewModel's faqs list in a RecyclerView with a divider between rows.
 * onCreateView inflates the binding, gets the view model scoped to this fragment's viewModelStore,
 * attaches a CheckoutAdapter and observes faqs so each new list replaces the adapter's items.
 * While the fragment is resumed it is registered on the default EventBus. Each SyncSettingsEvent
 * reloads the FAQs through SyncSettingsEventCoroutine, and the observer then refreshes the list.
 * The binding exists only between onCreateView and onDestroyView, so every binding!! access
 * outside that window throws.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.braronia.app.core.eventbus.SyncSettingsEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base.BaseFragment
import androidx.lifecycle.viewmodel.initializer
import app.databinding.SyncSettingsFragmentBinding

class SyncSettingsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the destroyed view hierarchy is not
     * retained.
     */
    var binding: SyncSettingsFragmentBinding? = null

    private lateinit var viewModel: CheckoutViewModel

    /**
     * The getter reads the lateinit viewModel, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override val controller get() = viewModel

    lateinit var adapter: CheckoutAdapter

    override fun getContentView() = binding!!.root


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SyncSettingsFragmentBinding.inflate(inflater, container, false)
        // ViewModelProvider returns the instance already held in viewModelStore, so the
        // initializer runs only when none is stored yet.
        viewModel = ViewModelProvider(
            viewModelStore,
            androidx.lifecycle.viewmodel.viewModelFactory { initializer { CheckoutViewModel(requireActivity().application) } },
            defaultViewModelCreationExtras,
        )[CheckoutViewModel::class.java]

        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // The drawable is applied only when the lookup returns non-null; otherwise the
                // decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), 2_131_231_097)?.let {
                    setDrawable(it)
                }
            },
        )
        adapter = CheckoutAdapter()


        binding!!.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // setItems never runs after the binding is cleared.
        viewModel.faqs.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
        // onContentScrolled is missing (its body is not in the sources)
        // binding!!.scrollView.setOnScrollChangeListener(
            // NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // onContentScrolled(scrollY)
            // },
        // )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {
    }

    override fun createRootView(): View = binding!!.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun onPageReady() {
    }

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume; EventBus rejects registering a subscriber that is
        // already registered, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread. The reload runs in viewModelScope, so it continues after the
     * view is destroyed and stops only when the view model is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSettingsEvent(event: SyncSettingsEvent) {
        viewModel.viewModelScope.launch {
            SyncSettingsEventCoroutine(viewModel).invoke()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
