package app.location.task

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.ModifierGroupEntry
import app.settings.MoneyUtils
import com.braronia.app.core.models.ModifierSettings

/**
 * The item page's modifier groups (ModifierGroupFragment's recyclerModifierGroup): each group's name and its
 * modifiers to tick; [getSelectedModifiers] gives the chosen ones as the cart keeps them. The compiled adapter is
 * missing; this keeps the members the page's handlers use (modifierSetting, modifierMode, differ).
 */
class ModifierGroupAdapter(private val fragment: ModifierGroupFragment) :
    RecyclerView.Adapter<ModifierGroupAdapter.GroupHolder>() {
    @JvmField var modifierSetting: ModifierSettings? = null
    @JvmField var modifierMode: Boolean = true
    @JvmField val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ModifierGroupEntry>() {
        override fun areItemsTheSame(oldItem: ModifierGroupEntry, newItem: ModifierGroupEntry) = oldItem.uuid == newItem.uuid
        override fun areContentsTheSame(oldItem: ModifierGroupEntry, newItem: ModifierGroupEntry) = oldItem == newItem
    })
    private val selected = HashMap<String, MutableSet<String>>()

    // The page counts the total as it submits an item's groups, before the new list lands: count it again once it does,
    // the newly opened item starting from its own preselected modifiers (the page and this adapter outlive an item).
    init { differ.addListListener { _, _ -> selected.clear(); fragment.viewModel.updateTotal(getSelectedModifiers()) } }

    class GroupHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = differ.currentList[position]
        val chosen = selected.getOrPut(group.uuid) {
            group.modifiers.orEmpty().filter { it.preselected() }.map { it.uuid }.toMutableSet()
        }
        holder.layout.removeAllViews()
        holder.layout.addView(TextView(holder.layout.context).apply { text = group.name })
        group.modifiers.orEmpty().forEach { modifier ->
            holder.layout.addView(CheckBox(holder.layout.context).apply {
                text = if (modifier.price() > 0) "${modifier.name} +${MoneyUtils.formatCurrency(modifier.price())}" else modifier.name
                isChecked = modifier.uuid in chosen
                setOnCheckedChangeListener { _, checked ->
                    if (checked) chosen.add(modifier.uuid) else chosen.remove(modifier.uuid)
                    fragment.viewModel.updateTotal(getSelectedModifiers())
                }
            })
        }
    }

    /** The groups with at least one chosen modifier, each chosen modifier once. */
    fun getSelectedModifiers(): ArrayList<ModifierGroupEntry> {
        val result = ArrayList<ModifierGroupEntry>()
        for (group in differ.currentList) {
            val chosen = selected[group.uuid] ?: group.modifiers.orEmpty().filter { it.preselected() }.map { it.uuid }.toSet()
            val modifiers = group.modifiers.orEmpty().filter { it.uuid in chosen }.map { it.copy().apply { qty = 1; groupId = group.uuid } }
            if (modifiers.isEmpty()) continue
            result.add(ModifierGroupEntry().apply {
                uuid = group.uuid; name = group.name; minRequired = group.minRequired; maxAllowed = group.maxAllowed
                sortOrder = group.sortOrder; setModifiers(ArrayList(modifiers))
            })
        }
        return result
    }
}
