/*
 * Lists stores as rows with a name, an optional address and a pin icon, and tracks one selected
 * store by its uuid. A row tap records that uuid, redraws every row so the pins swap, and then
 * passes the store to the listener. selectedLocation looks the uuid up in the current list.
 * LocationDiff matches rows by uuid and counts a row as changed only when its name or address
 * differs.
 */
package app.location.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braronia.app.R
import com.braronia.app.core.models.Location

/**
 * The stores of the locations page (LocationMapFragment, LocationsSheetObserver): a tap picks the store
 * ([selectedUuid]) and tells [listener]. [type] is the row variant the callers pass; the page uses 0.
 */
class LocationAdapter(
    val type: Int,
    private val listener: LocationActionListener,
) : ListAdapter<Location, LocationAdapter.ViewHolder>(LocationDiff) {
    /**
     * Null means no row shows the solid pin. A uuid that is not in the list also leaves every row
     * unpinned.
     */
    @JvmField
    var selectedUuid: String? = null

    /**
     * Linear scan of the current list that returns null when no listed store has the selected
     * uuid.
     */
    fun selectedLocation(): Location? = currentList.firstOrNull { it.uuid == selectedUuid }

    fun getSelectedLocation(): Location? = selectedLocation()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_location, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = getItem(position)
        holder.name.text = location.name
        holder.address.text = location.address
        // A null or empty address hides its line instead of leaving a blank gap.
        holder.address.visibility = if (location.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.icon.setImageResource(if (location.uuid == selectedUuid) R.drawable.ic_pin_solid else R.drawable.ic_location_solid)
        holder.itemView.setOnClickListener {
            selectedUuid = location.uuid
            // Redraws the whole list because the old pinned row's position is not kept. Redrawing
            // only the tapped row would leave two solid pins.
            notifyDataSetChanged()
            listener.onLocationChanged(location)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.locationIcon)
        val name: TextView = view.findViewById(R.id.locationName)
        val address: TextView = view.findViewById(R.id.locationAddress)
    }

    private object LocationDiff : DiffUtil.ItemCallback<Location>() {
        override fun areItemsTheSame(oldItem: Location, newItem: Location) = oldItem.uuid == newItem.uuid

        /**
         * The icon is not compared, so a change of selection reaches the rows through
         * notifyDataSetChanged, not through diffing.
         */
        override fun areContentsTheSame(oldItem: Location, newItem: Location) =
            oldItem.name == newItem.name && oldItem.address == newItem.address
    }
}
