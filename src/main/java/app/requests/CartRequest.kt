package app.requests

import com.google.gson.annotations.SerializedName

/** The cart as the order sends it: one line per unit of each cart item. */
data class CartRequest(@SerializedName("items") val items: ArrayList<ItemBuilder>) {
    /** False when a line carries modifiers (the cart must be checked again by the store). */
    @SerializedName("valid") var valid: Boolean = true
}
