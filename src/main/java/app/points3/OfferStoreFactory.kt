/*
 * Holds a factory lambda that returns a new SettingsManager whose items start as an empty list.
 */
package app.points3

import android.content.Context
import java.util.ArrayList

class OfferStoreFactory {
    companion object {
        val factory =
            { context: Context ->
                SettingsManager().apply {
                    this.items = ArrayList()
                }
            }
    }
}
