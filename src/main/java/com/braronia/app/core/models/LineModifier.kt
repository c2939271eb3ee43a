/*
 * A Parcelable modifier on an order line, mapped by Gson. Its price is read from the JSON key
 * "amount". qty has no annotation, so Gson uses "qty".
 */
package com.braronia.app.core.models

import android.os.Parcelable
import androidx.annotation.Keep
import items.ItemInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class LineModifier(
        @SerializedName(NAME)
        var name: String? = "",

        @SerializedName(AMOUNT)
        var price: Long? = null,

        @SerializedName(MODIFIER)
        var modifier: ItemInfo? = null,

        var qty: Int = 0
) : Parcelable {

    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val MODIFIER = "modifier"
        const val AMOUNT = "amount"
    }
}
