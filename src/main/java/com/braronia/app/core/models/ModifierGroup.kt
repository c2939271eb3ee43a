/*
 * Describes a group of modifiers with minimum and maximum counts and a sort position, mapped from
 * JSON by Gson and passed through a Parcel. The class is open, so subclasses can extend it. The
 * Parcel layout is uuid and name, then minRequired, maxAllowed and sortOrder, and CREATOR reads
 * them back in that exact order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class ModifierGroup(
    @SerializedName(UUID) var uuid: String = "",
    @SerializedName(NAME) var name: String? = "",
    @SerializedName(MIN_REQUIRED) var minRequired: Int? = null,
    @SerializedName(MAX_ALLOWED) var maxAllowed: Int? = null,
    @SerializedName(SORT_ORDER) var sortOrder: Int? = null
) : Parcelable {

    companion object {
        /**
         * Holds the name groupId, which matches the Modifier property that refers to a group.
         */
        const val CLMN_UUID = "groupId"
        const val UUID = "uuid"
        const val NAME = "name"
        const val MIN_REQUIRED = "minRequired"
        /**
         * Gson fills maxAllowed only from a JSON key spelled exactly like this string.
         */
        const val MAX_ALLOWED = "maxAllowd"
        const val SORT_ORDER = "sortOrder"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ModifierGroup> {
            override fun createFromParcel(source: Parcel): ModifierGroup = ModifierGroup(
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<ModifierGroup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(name)
        // Each nullable number is preceded by a flag: 0 for null, 1 for a value.
        val minRequired = minRequired
        if (minRequired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minRequired)
        }
        val maxAllowed = maxAllowed
        if (maxAllowed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxAllowed)
        }
        val sortOrder = sortOrder
        if (sortOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sortOrder)
        }
    }
}
