/*
 * A Parcelable menu item whose properties Gson reads from and writes to the JSON keys named by the
 * companion constants. Every constructor parameter has a default, so Kotlin also generates a
 * no-arg constructor and any keys missing from the JSON keep those defaults. isAvailable and
 * itemStockCount have no annotation, so Gson maps them by their property names. The helpers derive
 * display text and stock state, or turn the item into a CartItem.
 */
package com.braronia.app.core.models

import android.os.Parcelable
import android.text.Html
import androidx.annotation.Keep
import app.model.CartItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class Item(
        @SerializedName(UUID)
        var uuid: String = "",

        @SerializedName(NAME)
        var name: String? = null,

        @SerializedName(ALTERNATE_NAME)
        var alternateName: String? = null,

        @SerializedName(DESCRIPTION)
        var description: String? = null,

        @SerializedName(PRICE_TYPE)
        var priceType: String? = null,

        @SerializedName(PRICE)
        var price: String? = null,

        @SerializedName(UNIT_NAME)
        var unitName: String? = null,

        @SerializedName(SORT_ORDER)
        var sortOrder: Int? = 0,

        @SerializedName(HAS_MODIFIERS)
        var hasModifiers: Boolean? = false,

        @SerializedName(CUSTOM_HOURS)
        var customHours: String? = null,

        var isAvailable: Boolean = true,

        var itemStockCount: Long? = null,

        @SerializedName(IMAGE)
        var image: Image? = null,

        @SerializedName("categories")
        var categories: ArrayList<Category>? = null
) : Parcelable {

    /**
     * Html.fromHtml drops the markup tags and decodes entities, so "<b>Hot</b> &amp; spicy"
     * becomes "Hot & spicy". A null description stays null.
     */
    fun formatDescription(): String? {
        return description?.let {
            Html.fromHtml(it).toString()
        }
    }

    /**
     * A null count means the stock is not tracked, so the result is false. A count of 0 or less,
     * for example -2, gives true.
     */
    fun isOutOfStock(): Boolean {
        return itemStockCount?.let {
            it <= 0
        } ?: run {
            false
        }
    }

    // Copies this item's fields into a new cart item.
    fun toFullItem(): CartItem {
        val fullItem = CartItem(0)
        fullItem.uuid = uuid
        fullItem.name = name
        fullItem.alternateName = alternateName
        fullItem.description = description
        fullItem.priceType = priceType
        fullItem.price = price
        fullItem.unitName = unitName
        fullItem.sortOrder = sortOrder
        fullItem.hasModifiers = hasModifiers
        fullItem.customHours = customHours
        fullItem.isAvailable = isAvailable
        fullItem.itemStockCount = itemStockCount
        fullItem.image = image
        // categories is the one constructor field that is not transferred.
        return fullItem
    }

    /**
     * These are the wire key names. Changing a value changes the JSON key that Gson reads and
     * writes for that property.
     */
    companion object {
        const val UUID = "uuid"
        const val NAME = "name"
        const val CUSTOM_HOURS = "customHours"
        const val ALTERNATE_NAME = "alternateName"
        const val DESCRIPTION = "description"
        const val PRICE_TYPE = "priceType"
        const val PRICE = "price"
        const val UNIT_NAME = "unitName"
        const val SORT_ORDER = "sortOrder"
        const val HAS_MODIFIERS = "hasModifiers"
        const val IMAGE = "image"
        const val CLMN_UUID = "itemId"
        const val STOCK_COUNT = "stockCount"
    }

}
