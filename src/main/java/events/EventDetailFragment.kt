package events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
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

    /** The page's views: its web view, and the buy button that CallbackDispatcher kind 12 shows while the tickets are on sale. */
    class Binding(val root: View, val webView: WebView, val btnBuy: Button)

    var binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_event_detail, container, false)
        binding = Binding(root, root.findViewById(R.id.webView), root.findViewById(R.id.btnBuy))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val event = shopViewModel.valueEvent.value?.peekContent()
        val url = event?.url
        AppLogger.log("Event ${event?.title} url $url")
        if (url.isNullOrEmpty()) {
            handleMissingUrl()
        } else {
            binding!!.webView.loadUrl(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Nothing to show: back to the events page. */
    fun handleMissingUrl() {
        parentFragmentManager.popBackStack()
    }
}
