package app.location.ui

import com.braronia.app.core.models.Location

/** What a store row of [LocationAdapter] asks of its page: pick the store, or open it in a maps app. */
interface LocationActionListener {
    fun onLocationChanged(item: Location)

    fun openInMaps(item: Location)
}
