package app.articles

import android.os.Bundle
import android.view.View

class WebViewFragment : app.base.WebViewFragment() {

    private val viewModel by appViewModel { ArticlesViewModel(get()) }

    override fun createViewModel(): ArticlesViewModel = viewModel

    override fun showContent() {
    }

    override fun onPause() {
        super.onPause()
        binding.webView.loadUrl("about:blank")
    }

    override fun onResume() {
        super.onResume()
        loadContent()
        mainViewModel.updates.observe(viewLifecycleOwner) { loadContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnChildScrollUpCallback(WebRefreshCallbacks(this))
        binding.refreshLayout.setOnRefreshListener(WebRefreshCallbacks(this))
        binding.webView.setWebViewClient(PageLoadClient(this, 0))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    override fun getContentView(): View = binding.root

    companion object {
        const val DEFAULT_STATE = 0
    }
}
