package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braronia.app.R

/** The checkout's saved-cards sheet (layout checkout_cards): the cards, the empty note, manage cards, the add-card button. */
class CheckoutCardsBinding(val root: LinearLayout) {
    @JvmField val cardRecycler: RecyclerView = root.findViewById(R.id.cardRecycler)
    @JvmField val emptyCards: LinearLayout = root.findViewById(R.id.emptyCards)
    @JvmField val manageCards: TextView = root.findViewById(R.id.manageCards)
    @JvmField val actionButton = ActionButton(root.findViewById(R.id.actionButton))

    /** The add-card row: its icon and its title. */
    class ActionButton(val root: View) {
        @JvmField val iconView: ImageView = root.findViewById(R.id.actionIcon)
        @JvmField val titleView: TextView = root.findViewById(R.id.actionTitle)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutCardsBinding =
            CheckoutCardsBinding(inflater.inflate(R.layout.checkout_cards, parent, attachToParent) as LinearLayout)
    }
}
