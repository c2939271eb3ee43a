package app.requests

import app.items.ModifierItem
import com.braronia.app.core.models.PostTaxRate
import com.google.gson.annotations.SerializedName
import items.ItemInfo

/** One order line of the cart request: the menu item, its name, price (cents), modifiers and tax rates. */
data class ItemBuilder(
    @SerializedName("item") var item: ItemInfo? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: Long = 0,
    @SerializedName("priceType") var priceType: String? = null,
    @SerializedName("instructions") var instructions: String? = null,
    @SerializedName("modifiers") var modifiers: ArrayList<ModifierItem>? = null,
    @SerializedName("taxRates") var taxRates: ArrayList<PostTaxRate>? = null
) {
    fun addItemInfo(info: ItemInfo) {
        item = info
    }
}
