package events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.base.ShopViewModel
import com.braronia.app.R
import logging.AppLogger

/**
 * An event's page (missing from the sources): the web page at the tapped event's url, which ValueEmitter left in the
 * shared view model's valueEvent. As CallbackDispatcher case 12 shows it: the url loaded, or, with none, the page closes.
 */
class EventDetailFragment : Fragment() {
    private val shopViewModel: ShopViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_base_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val event = shopViewModel.valueEvent.value?.peekContent()
        val url = event?.url
        AppLogger.log("Event ${event?.title} url $url")
        if (url.isNullOrEmpty()) {
            handleMissingUrl()
        } else {
            view.findViewById<WebView>(R.id.webView).loadUrl(url)
        }
    }

    /** Nothing to show: back to the events page. */
    fun handleMissingUrl() {
        parentFragmentManager.popBackStack()
    }
}
