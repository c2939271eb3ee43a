package app.sync

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braronia.app.R

/**
 * The ordering-time sheet's rows (missing class; OrderingTimeObserver names it `AccountSettingsFragment`): kind 0 the
 * days, kind 1 a day's times. The observers set [items] and the [selected] one; a tap hands the row's text to
 * [listener] (OrderingTimeMessageSink of the same kind).
 */
class OrderingTimeAdapter(@JvmField val kind: Int, private val listener: Listener) : RecyclerView.Adapter<OrderingTimeAdapter.Row>() {

    /** Takes the text of the tapped row. */
    interface Listener {
        fun postMessage(str: String)
    }

    @JvmField var items: ArrayList<*>? = null
    @JvmField var selected: String? = null

    class Row(view: View) : OrderingTimeViewHolder(view)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_ordering_time, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val text = items!![position] as String
        (holder.itemView as TextView).text = text
        holder.itemView.isSelected = text == selected
        holder.itemView.setOnClickListener { listener.postMessage(text) }
    }
}
