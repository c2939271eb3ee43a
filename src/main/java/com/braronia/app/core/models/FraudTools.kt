/*
 * Holds three nullable street-address validation flags, read from JSON through Gson and carried
 * between Android components as a Parcelable, and combines them to decide whether a billing
 * address is needed. writeToParcel and CREATOR must keep the same flag order and the same layout:
 * a presence marker, then the value.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class FraudTools(
    @SerializedName(STREET_ADDRESS_MATCH) var validateStreetAddressMatch: Boolean? = false,
    @SerializedName(STREET_ADDRESS_PROVIDED) var validateStreetAddressProvided: Boolean? = false,
    @SerializedName(STREET_ADDRESS_VERIFIED) var validateStreetAddressVerified: Boolean? = false
) : Parcelable {

    fun billingAddressRequired(): Boolean {
        // True when any flag is exactly true; null and false both count as off, so the all-false
        // defaults give false.
        return validateStreetAddressMatch == true || validateStreetAddressProvided == true || validateStreetAddressVerified == true
    }

    companion object {

        const val STREET_ADDRESS_MATCH = "validateStreetAddressMatch"

        const val STREET_ADDRESS_PROVIDED = "validateStreetAddressProvided"

        const val STREET_ADDRESS_VERIFIED = "validateStreetAddressVerified"

        @JvmField
        val CREATOR = object : Parcelable.Creator<FraudTools> {
            override fun createFromParcel(parcel: Parcel): FraudTools {
                // Reads in writeToParcel order, taking for each flag a presence int (0 means null)
                // and then a value int only when one is present; a null flag uses one int, and
                // true uses two (1, 1).
                return FraudTools(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<FraudTools?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null flag writes only its 0 marker, because the reader skips the value read when the
        // marker is 0.
        this.validateStreetAddressMatch.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.run { dest.writeInt(if (this) 1 else 0) }
        }
        this.validateStreetAddressProvided.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.let { dest.writeInt(if (it) 1 else 0) }
        }
        this.validateStreetAddressVerified.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.let { dest.writeInt(if (it) 1 else 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
