/*
 * Represents a delivery address that Gson maps from JSON, that passes between components as a
 * Parcelable, and that can be turned into a delivery estimate request. Parcel writing and CREATOR
 * reading walk the same twelve fields in the same order, with the default flag stored as a
 * presence int plus a value. Equality and toString both leave out the default flag and the owner
 * ids.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.model.DeliveryInfo

@Keep
class Address(
    @SerializedName(ID) var id: String = "",
    @SerializedName(ADDRESS) var address: String? = null,
    @SerializedName(LINE2) var line2: String? = null,
    @SerializedName(CITY) var city: String? = null,
    @SerializedName(STATE) var state: String? = null,
    @SerializedName(COUNTRY) var country: String? = null,
    @SerializedName(ZIP_CODE) var zipCode: String? = null,
    @SerializedName(LAT) var lat: String? = null,
    @SerializedName(LNG) var lng: String? = null,
    @SerializedName(IS_DEFAULT) var defaultAddress: Boolean? = null,
    @SerializedName(CUSTOMER_ID) var customerId: String? = null,
    var userId: String? = null,
) : Parcelable {
    companion object {
        const val ID = "id"
        const val ADDRESS = "address"
        const val LINE2 = "line2"
        const val CITY = "city"
        const val STATE = "state"
        const val COUNTRY = "country"
        const val ZIP_CODE = "zipcode"
        const val LAT = "lat"
        const val LNG = "lng"
        const val CUSTOMER_ID = "customer_id"
        const val USER_ID = "user_uuid"
        const val IS_DEFAULT = "isdefault"
        const val CLMN_IS_DEFAULT = "is_default"

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    /**
     * Compares id, the street lines, city, state, zip and coordinates as strings. Country, the
     * default flag, customerId and userId do not affect equality.
     */
    override fun equals(other: Any?): Boolean =
        if (other !is Address) {
            false
        } else {
            other.id == id &&
                other.address == address &&
                other.line2 == line2 &&
                other.city == city &&
                other.state == state &&
                other.zipCode == zipCode &&
                other.lat == lat &&
                other.lng == lng
        }

    /**
     * Copies street, line2 as the unit, city, state and zip into an EstimateAddress and sets it as
     * the drop-off. It then adds the given time and order value; country and coordinates are not
     * carried over.
     */
    fun getEstimateBody(
        price: Long,
        time: String,
    ): DeliveryInfo {
        val deliveryInfo = DeliveryInfo()
        val address =
            EstimateAddress().apply {
                street = this@Address.address
                unit = line2
                city = this@Address.city
                state = this@Address.state
                zipCode = this@Address.zipCode
            }
        deliveryInfo.setDropoffAddress(address)
        deliveryInfo.deliveryTime = time
        deliveryInfo.setOrderValue(price)
        return deliveryInfo
    }

    /**
     * Leaves out id, country, the default flag and the owner ids.
     */
    override fun toString(): String =
        "address $address " +
            "line2 $line2 " +
            "city $city " +
            "state $state " +
            "zipCode $zipCode " +
            "lat $lat lng $lng"

    class Creator : Parcelable.Creator<Address> {
        /**
         * Reads fields by position in writeToParcel's order. The id read throws if the Parcel
         * holds null there, and writeToParcel never writes null because id is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Address =
            Address(
                id = parcel.readString()!!,
                address = parcel.readString(),
                line2 = parcel.readString(),
                city = parcel.readString(),
                state = parcel.readString(),
                country = parcel.readString(),
                zipCode = parcel.readString(),
                lat = parcel.readString(),
                lng = parcel.readString(),
                defaultAddress = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                customerId = parcel.readString(),
                userId = parcel.readString(),
            )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Any field that is added must be written and read at the same position on both sides.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(address)
        dest.writeString(line2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(zipCode)
        dest.writeString(lat)
        dest.writeString(lng)
        // Presence marker first, then the value as 0/1
        val defaultAddress = this.defaultAddress
        if (defaultAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (defaultAddress) 1 else 0)
        }
        dest.writeString(customerId)
        dest.writeString(userId)
    }
}
