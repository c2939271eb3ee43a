package app.rewards.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braronia.app.R

/**
 * The rewards sheet's views (`sheet_rewards.xml`; the generated binding is missing): the discounted items' list
 * (`recyclerDscItems`, which the compiled HomeElementsObserver reads as `mainView`) and the action button.
 */
class LiveItemsBinding private constructor(@JvmField val root: View) {
    @JvmField val rewardsList: RecyclerView = root.findViewById(R.id.recyclerDscItems)
    @JvmField val mainView: View = rewardsList
    @JvmField val actionButton: TextView = root.findViewById(R.id.btnRewardsAction)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LiveItemsBinding(inflater.inflate(R.layout.sheet_rewards, parent, attach))
    }
}
