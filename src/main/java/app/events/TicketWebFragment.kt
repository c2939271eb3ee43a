/*
 * Shows a ticket page in a web view that starts with no cache or web storage. On resume it
 * reloads, registers for ticket purchase events and loads the latest ticketUrl. On pause it blanks
 * the page and unregisters, so the registration matches the resumed state. Pull to refresh and an
 * up button both act on the same web view.
 */
package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebStorage
import androidx.fragment.app.viewModels
import app.articles.PageLoadClient
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.databinding.VideoBinding
import app.logging.AppLogger
import com.braronia.app.core.eventbus.TicketPurchaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketWebFragment : BaseFragment() {

    private var _binding: VideoBinding? = null
    /**
     * This throws between onDestroyView and the next onCreateView; videoBinding gives the nullable
     * form.
     */
    private val binding get() = _binding!!
    /** The page's views as PageLoadClient kind 2 reads them (null once the view is gone). */
    val videoBinding: VideoBinding? get() = _binding

    private val viewModel: EventsViewModel by viewModels()

    override fun createViewModel(): SettingsViewModel = viewModel

    override fun showContent() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set before super.onCreateView runs, because createRootView returns
        // binding.root and would throw while _binding is still null.
        _binding = VideoBinding.inflate(inflater, container, false)

          binding.web.settings.apply {
            allowContentAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // Clears web storage for every web view in the app. It then clears the cache with its disk
        // files, the form data, the history and the SSL choices.
        WebStorage.getInstance().deleteAllData()
        binding.web.run{clearCache(true);clearFormData();clearHistory();clearSslPreferences()}

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView(); _binding = null
    }

     override fun onPause() {
        super.onPause()
        // Loading a blank page stops the ticket page while the fragment is paused.
        binding.web.loadUrl("about:blank")
        // EventBus rejects a second registration of the same subscriber, so each register in
        // onResume needs this unregister first.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume(); onRefresh(); EventBus.getDefault().register(this)
        // The view lifecycle outlives a pause, so without this each resume would add another
        // observer. If a URL is set, the new observer receives it and loads it again over the
        // blank page.
        controller.ticketUrl.removeObservers(viewLifecycleOwner)
        controller.ticketUrl.observe(viewLifecycleOwner){binding.web.loadUrl(it)}
     }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketPurchaseEvent(event: TicketPurchaseEvent) {
        AppLogger.logInfo("TicketPurchaseEvent received")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnChildScrollUpCallback { _, _ -> binding.web.scrollY > 0 }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.web.webViewClient = PageLoadClient(this, 2)
        binding.upBtn.setOnClickListener { binding.web.scrollTo(0, 0) }
    }

    override fun setMenuVisibility(menuVisible: Boolean) { super.setMenuVisibility(menuVisible) }
    override fun getContentView(): View = binding.root

    /** The page's view model (ticketUrl), as BaseFragment asks for it. */
    override val controller: EventsViewModel get() = viewModel

    override fun setupViews() {}

    override fun createRootView(): View = getContentView()

    /** Pull to refresh, as the compiled RefreshHandler does it: the spinner shows and the page loads again. */
    fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        binding.web.reload()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
