package app.points3

import android.content.Context

/** The store OfferStoreFactory makes: its list of items (nothing in the sources reads it). */
class SettingsManager {
    var items: MutableList<Any?> = ArrayList()
}

/** The store PointsStoreFactory makes: the context it was made with and its list of items (nothing reads them). */
class AndroidConfig {
    var context: Context? = null
    var items: MutableList<Any?> = ArrayList()
}
