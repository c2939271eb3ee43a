/*
 * Holds a factory lambda that builds an AndroidConfig with the given Context and an empty item
 * list, so both are set before use.
 */
package app.points3

import android.content.Context
import java.util.ArrayList

class PointsStoreFactory {
    companion object {
        val factory =
            { context: Context ->
                AndroidConfig().apply {
                    this.context = context
                    this.items = ArrayList()
                }
            }
    }
}
