/*
 * Holds a factory lambda that builds a PointsRedeemer. It sets the given Context and an empty
 * listener list, so both lateinit fields are set before use.
 */
package app.points3

import android.content.Context
import java.util.ArrayList

class LedgerStoreFactory {
    companion object {
        val factory =
            { context: Context ->
                PointsRedeemer().apply {
                    this.context = context
                    this.listeners = ArrayList()
                }
            }
    }
}
