/*
 * Shows the rewards page in a WebView and reloads it on pull-to-refresh and on customer sync
 * events. Both paths launch RewardsUrlLoader in the view model's scope, which posts a URL and
 * loader flag to uiState. The observer here then sets the spinner and loads that URL. The EventBus
 * subscription lasts only from onResume to onPause, so sync events sent while paused are not
 * handled here.
 */
package app.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.rewards.WebViewEventHandler
import app.articles.PageLoadClient
import app.base.SettingsViewModel
import app.base.WebViewFragment
import app.tickets.checkout.FunctionObserver
import com.braronia.app.core.eventbus.SyncCustomerEvent
import events.EventObserver
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass that displays the Rewards page in a WebView.
 */
class RewardsWebFragment : WebViewFragment() {
    @JvmField // ProviderThunk kind 27 makes its factory (app.cart.ViewModelFactory kind 29)
    val viewModelState: Lazy<RewardsViewModel> = viewModels(factoryProducer = app.callbacks.FragmentLambda(this, 27))
    /**
     * Delegates to the public Lazy, so this property and viewModelState yield the same instance.
     */
    private val syncViewModel: RewardsViewModel by viewModelState

    override fun createViewModel(): SettingsViewModel = syncViewModel

    /** The page's views once made (WebViewFragment's binding). */
    private fun requireBinding() = getBinding()

    // override fun getBinding(): View = requireBinding().root

    // override fun onRetry() {
    // }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSettingsEvent(event: SyncCustomerEvent) {
        val model = syncViewModel
        // Launched in viewModelScope, so the load outlives view recreation and is cancelled only
        // when the view model is cleared.
        model.viewModelScope.launch { RewardsUrlLoader(model, true).load() }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        requireBinding().swipeRefresh.apply {
            // The swipe gesture starts only when the page is scrolled to its top; otherwise the
            // WebView scrolls.
            setOnChildScrollUpCallback { _, _ -> requireBinding().webView.canScrollVertically(-1) }
            setOnRefreshListener {
                syncViewModel.viewModelScope.launch { RewardsUrlLoader(syncViewModel, true).load() }
            }
        }

        syncViewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            requireBinding().swipeRefresh.isRefreshing = isRefreshing
        }
        requireBinding().webView.webViewClient = PageLoadClient(this, 3)

        syncViewModel.session.observe(viewLifecycleOwner, FunctionObserver(0,
            WebViewEventHandler(this, 0)))
        // Both this observer and the refreshing observer write isRefreshing, so whichever fires
        // last decides the spinner.
        syncViewModel.uiState.observe(viewLifecycleOwner, EventObserver<Pair<String, Boolean>> { (url, shouldShowLoader) ->
            requireBinding().swipeRefresh.isRefreshing = shouldShowLoader
            requireBinding().webView.loadUrl(url)
        })
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
