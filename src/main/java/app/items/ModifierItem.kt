package app.items

import com.google.gson.annotations.SerializedName
import items.ItemInfo

/** One modifier line of an order request item; the Int argument is the unused defaults mask. */
class ModifierItem(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    @SerializedName("modifier")
    var info: ItemInfo? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: Long = 0L
}
