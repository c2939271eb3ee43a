/*
 * Shows a donation page in a web view with pull to refresh. Each settings change, each swipe and
 * the end of view setup call loadDonateUrl, which asks the view model to load the page. The URL it
 * delivers through controlDeliveryStatus stops the spinner and is loaded into the web view.
 */
package app.donate.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.articles.PageLoadClient
import app.base.SettingsViewModel
import app.base.WebViewFragment
import com.braronia.app.core.models.donateUrl
import kotlinx.coroutines.launch

class DonateFragment : WebViewFragment() {

    private val viewModel: DonationViewModel by viewModels(factoryProducer = app.callbacks.FragmentLambda(this, 12))

    override fun createViewModel(): SettingsViewModel = viewModel

    override fun showContent() {}

    private fun loadDonateUrl() {
        // When the settings give no donate URL, the method returns without making a request.
        val url = viewModel.settings.value.donateUrl() ?: return
        // The load runs in the view model's scope, so it keeps running if the view is destroyed
        // and stops only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadDonatePage(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.settings.observe(viewLifecycleOwner) {
            loadDonateUrl()
        }
        // While the page is scrolled down this reports that the child can scroll up, so a pull
        // only refreshes when the page is at its top.
        binding.swipeView.setOnChildScrollUpCallback { _, _ -> binding.web.scrollY > 0 }
        binding.swipeView.setOnRefreshListener { loadDonateUrl() }
        binding.web.webViewClient = PageLoadClient(this, 1)

        // controller.mainBottomHeight.observe(viewLifecycleOwner) { mainBottomHeight ->
            // binding.web.updatePadding(bottom = mainBottomHeight)
        // }

        viewModel.controlDeliveryStatus.observe(viewLifecycleOwner) {
            binding.swipeView.isRefreshing = false
            getBinding().webView.loadUrl(it)
        }

        loadDonateUrl()
    }

    override fun getContentView(): View
        = binding.swipeRefresh

    companion object {
        const val DEFAULT_STATE = 0
        /** The same, as ProviderThunk kind 12 reads it. */
        const val ZERO = 0
    }
}
