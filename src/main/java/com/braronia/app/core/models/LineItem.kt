/*
 * A Parcelable order line that Gson maps from JSON. It holds the line's item, name, quantity, note
 * and price, plus a list of LineModifier entries. Every property is optional.
 */
package com.braronia.app.core.models

import android.os.Parcelable
import androidx.annotation.Keep
import items.ItemInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class LineItem(
        @SerializedName(ID)
        var id: String = "",

        @SerializedName(ITEM)
        var item: ItemInfo? = null,

        @SerializedName(NAME)
        var name: String? = null,

        var quantity: Int? = null,

        @SerializedName(NOTE)
        var note: String? = null,

        @SerializedName(PRICE)
        var price: Long? = null,

        @SerializedName(LIST_MODIFIERS)
        var modifiers: Elements<LineModifier>? = null
) : Parcelable {

    /**
     * id is bound to the key "uid" and modifiers to "modifications". quantity has no annotation,
     * so Gson uses "quantity".
     */
    companion object {
        const val ID = "uid"
        const val NAME = "name"
        const val ITEM = "item"
        const val NOTE = "note"
        const val LIST_MODIFIERS = "modifications"
        const val PRICE = "price"
    }
}
