/*
 * Carries one stock entry, with item info, a modified time and a stock count filled by Gson under
 * the companion's keys. Its parcel form is a single int, written as 1 and consumed on read, and
 * createFromParcel returns a new element.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import items.ItemInfo

class StockElement : Parcelable {
    @SerializedName(ITEM)
    var item: ItemInfo? = null

    @SerializedName(MODIFIED_TIME)
    var modifiedTime: Long? = null

    @SerializedName(STOCK_COUNT)
    var stockCount: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        const val ITEM = "item"
        const val MODIFIED_TIME = "modifiedTime"
        const val STOCK_COUNT = "stockCount"

        @JvmField
        val CREATOR: Parcelable.Creator<StockElement> = object : Parcelable.Creator<StockElement> {
            override fun createFromParcel(source: Parcel): StockElement {
                // Consuming this int keeps the parcel position aligned for the next element in a
                // StockData list.
                source.readInt()
                return StockElement()
            }

            override fun newArray(size: Int): Array<StockElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
