package common

import androidx.recyclerview.widget.RecyclerView
import app.location.ui.LocationsFragment

/**
 * Scrolls a page's list to [position] once it is laid out; [kind] 2 is the stores sheet's list
 * (LocationsSheetObserver: the store the customer picked before).
 */
class ScrollToPositionRunnable(private val position: Int, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> ((target as LocationsFragment).binding.recyclerLocations as RecyclerView).scrollToPosition(position)
        }
    }
}
