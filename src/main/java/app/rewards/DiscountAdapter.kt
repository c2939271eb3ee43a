package app.rewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.articles.ItemDiffCallback
import app.model.Coupon
import app.settings.MoneyUtils
import com.braronia.app.R

/**
 * The customer's discounted items (`Coupon`), one row each (`item_discounted_item.xml`): ticked when the item is in the
 * cart; a tap puts it in or takes it out (`CategoryAdapter.onCouponClicked`). The rewards sheet fills it
 * (HomeElementsObserver, whose compiled code named it `HomeItemsAdapter`), as the home's discounted items card does.
 */
class DiscountAdapter(private val listener: CategoryAdapter) : RecyclerView.Adapter<DiscountAdapter.Row>() {
    @JvmField val differ = AsyncListDiffer(this, ItemDiffCallback(6))
    @JvmField var isLoading = true
    @JvmField var showingAll = false

    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_discounted_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val coupon = differ.currentList[position] as Coupon
        val view = holder.itemView
        view.findViewById<TextView>(R.id.discountName).text = coupon.itemName
        view.findViewById<TextView>(R.id.discountLine).text = coupon.customLine1
        view.findViewById<TextView>(R.id.discountPrice).text = MoneyUtils.formatCurrency(coupon.price)
        view.findViewById<CheckBox>(R.id.discountChosen).isChecked = listener.isRewardSelected(coupon.uuid)
        view.setOnClickListener { listener.onCouponClicked(coupon) }
    }
}
