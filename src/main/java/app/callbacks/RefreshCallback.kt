package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.events.EventsFragment

/** A page's pull to refresh; [kind] names the page, as its callers pass it (25: the events page reloads its three lists). */
class RefreshCallback(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            25 -> {
                val fragment = target as EventsFragment
                fragment.featuredAdapter.refresh()
                fragment.tabAdapter.refresh()
                fragment.upcomingAdapter.refresh()
            }
        }
    }
}
