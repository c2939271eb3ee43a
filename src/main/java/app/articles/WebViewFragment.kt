/*
 * Shows an article's page in a web view, reading its url and title from the fragment arguments.
 * The page is blanked on pause and loaded again on every resume, and swipe-to-refresh reloads it
 * the same way, so every load goes through loadContent. That method clears the refresh spinner
 * whether or not a url was present.
 */
package app.articles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import logging.AppLogger

class WebViewFragment : app.base.WebViewFragment() {

    private val viewModel: ArticlesViewModel by viewModels(factoryProducer = app.callbacks.FragmentLambda(this, 1))

    override fun createViewModel(): ArticlesViewModel = viewModel

    override fun showContent() {
    }

    override fun onPause() {
        super.onPause()
        // Loading a blank page stops the article page from running while the fragment is hidden;
        // onResume loads it again, so these two steps must stay paired.
        binding.webView.loadUrl("about:blank")
    }

    override fun onResume() {
        super.onResume()
        loadContent()
        // mainViewModel.updates.observe(viewLifecycleOwner) { loadContent() } // not in the sources
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnChildScrollUpCallback(WebRefreshCallbacks(this))
        binding.swipeRefresh.setOnRefreshListener { loadContent() }
        binding.webView.setWebViewClient(PageLoadClient(this, 0))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    override fun getContentView(): View = binding.root

    /** Loads the article's page (CallbackDispatcher case 0: its url, else nothing to show). */
    fun loadContent() {
        val url = arguments?.getString(ARG_URL)
        AppLogger.log("Article ${arguments?.getString(ARG_TITLE)} url $url")
        if (!url.isNullOrEmpty()) binding.webView.loadUrl(url)
        // Runs even when nothing was loaded, so a swipe with a missing url still ends the spinner
        // instead of leaving it spinning.
        binding.swipeRefresh.isRefreshing = false
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
    }
}
