package app.location.ui

import android.widget.TextView
import com.braronia.app.core.models.Location

/**
 * The store's details sheet's observers (LocationDetailFragment), by kind. Kind 0, the store: its name and address show
 * in the sheet's two text rows. Kind 1, a button's action: the back button closes the sheet (where View brands and
 * Manage location lead is not in the sources).
 */
class CategoryAdapter(private val fragment: LocationDetailFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val location = value as Location? ?: return Unit
                fragment.binding.messageText.text = location.name
                (fragment.binding.footnoteView as TextView).text = location.address
            }
            else -> if (value == LocationAction.NavigateBack) fragment.dismiss()
        }
        return Unit
    }
}
