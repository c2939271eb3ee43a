package app.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.rewards.WebViewEventHandler
import app.base.BaseViewModel
import app.base.WebViewFragment
import app.tickets.checkout.FunctionObserver
import com.braronia.app.core.eventbus.SyncCustomerEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass that displays the Rewards page in a WebView.
 */
class RewardsWebFragment : WebViewFragment() {
    private val syncViewModel: RewardsViewModel by viewModels { defaultViewModelProviderFactory }

    override fun createViewModel(): BaseViewModel = syncViewModel

    override fun getBinding(): View = requireBinding().root

    override fun onRetry() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSettingsEvent(event: SyncCustomerEvent) {
        val model = syncViewModel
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
            setOnChildScrollUpCallback { _, _ -> false }
            setOnRefreshListener {
                syncViewModel.viewModelScope.launch { RewardsUrlLoader(syncViewModel, true).load() }
            }
        }

        syncViewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            requireBinding().swipeRefresh.isRefreshing = isRefreshing
        }
        requireBinding().webView.webViewClient = WebViewEventHandler(this)

        sharedViewModel.customer.observe(viewLifecycleOwner, FunctionObserver {
        })
        syncViewModel.rewardsUrl.observe(viewLifecycleOwner, FunctionObserver { (url, shouldShowLoader) ->
            requireBinding().swipeRefresh.isRefreshing = shouldShowLoader
            requireBinding().webView.loadUrl(url)
        })
    }
}
