/*
 * Holds a named discount given as an amount, a percentage or both, decoded by Gson and passed
 * through Parcels. The name is written first, then each Long behind a 0 or 1 presence flag, and
 * the Creator reads the fields back in that same order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Discount(
        @field: SerializedName(NAME) var name: String? = null,
        @field: SerializedName(AMOUNT) var amount: Long? = null,
        @field: SerializedName(PERCENTAGE) var percentage: Long? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The flag lets null survive the round trip: an amount of 500 writes 1 then 500, while
        // null writes only 0.
        if (null == amount) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount!!)
        }

        if (null == percentage) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(percentage!!)
        }
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount = Discount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    companion object {

        const val NAME = "name"
        const val AMOUNT = "amount"
        const val PERCENTAGE = "percentage"

        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
