/*
 * Describes a tax rate: uuid, name and rate strings named for JSON, plus a non-null Long value
 * that Gson maps under its own field name, since it has no SerializedName. Parceling writes the
 * four fields in constructor order, and CREATOR reads them back positionally.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class TaxRate(@SerializedName(UUID)
              var uuid: String? = null,
              @SerializedName(NAME)
              var name: String? = null,
              @SerializedName(RATE)
              var rate: String? = null,
              var value: Long = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeString(rate)
        // value is non-null, so it is written bare with no presence flag, unlike Payment's
        // amounts.
        dest.writeLong(value)
    }

    companion object {
        const val UUID = "uuid"
        const val NAME = "name"
        const val RATE = "rate"

        @JvmField
        val CREATOR: Parcelable.Creator<TaxRate> = object : Parcelable.Creator<TaxRate> {
            override fun createFromParcel(source: Parcel): TaxRate {
                return TaxRate(source.readString(), source.readString(), source.readString(), source.readLong())
            }

            override fun newArray(size: Int): Array<TaxRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
