/*
 * Represents one modifier with a price, sort position, preselected flag, group id and chosen
 * quantity, mapped from JSON by Gson and carried through a Parcel. The Parcel layout is uuid,
 * name, price, sortOrder, preSelected, groupId, then qty, and createFromParcel reads it back in
 * that order. copy makes a separate instance through a Gson round trip. equals compares all seven
 * properties.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
class Modifier(
    @SerializedName(UUID) var uuid: String = "",
    @SerializedName(NAME) var name: String? = "",
    @SerializedName(PRICE) var price: Long? = null,
    @SerializedName(SORT_ORDER) var sortOrder: Int? = null,
    @SerializedName(PRESELECTED) var preSelected: Boolean? = null,
    var groupId: String? = null,
    var qty: Int = 0
) : Parcelable {

    companion object {
        const val UUID = "uuid"
        const val NAME = "name"
        const val PRICE = "price"
        const val SORT_ORDER = "sortOrder"
        const val PRESELECTED = "preSelected"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Modifier> {
            override fun createFromParcel(source: Parcel): Modifier = Modifier(
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<Modifier?> = arrayOfNulls(size)
        }
    }

    /**
     * Treats null as not preselected.
     */
    fun preselected() = preSelected == true

    /**
     * Serializes this modifier to JSON and parses it back, so the result is a new Modifier with
     * the same values, and changing it leaves this one untouched.
     */
    fun copy(): Modifier {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, Modifier::class.java)
    }

    /**
     * A missing price counts as 0.
     */
    fun price(): Long = price ?: 0L

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(name)
        // Each nullable value is preceded by a flag: 0 for null, 1 for a value.
        val price = price
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(price)
        }
        val sortOrder = sortOrder
        if (sortOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sortOrder)
        }
        val preSelected = preSelected
        if (preSelected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (preSelected) 1 else 0)
        }
        writeString(groupId)
        writeInt(qty)
    }

    /**
     * Equality includes qty and groupId, so the same uuid with a different quantity or group
     * counts as a different modifier.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Modifier)
            return false
        if (other.uuid != uuid)
            return false
        if (other.name != name)
            return false
        if (other.price != price)
            return false
        if (other.sortOrder != sortOrder)
            return false
        if (other.preSelected != preSelected)
            return false
        if (other.groupId != groupId)
            return false
        if (other.qty != qty)
            return false

        return true
    }
}
