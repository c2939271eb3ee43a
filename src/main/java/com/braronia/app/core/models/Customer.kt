/*
 * Models a customer as a User plus a display name, an optional Address, an id and a preformatted
 * address string, readable by Gson through the JSON keys below and passed between Android
 * components as a Parcelable. The secondary constructor builds one from an existing User and
 * Address. writeToParcel writes the inherited User fields first and then this class's own fields,
 * and Creator reads them back in that same order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.settings.DisplayUtils

@Keep
class Customer(
        @field: SerializedName(NAME) var name: String? = null,
        @field: SerializedName(ADDRESS) var address: Address? = null,


        @field: SerializedName(ID) var id: String? = null,
        @field: SerializedName(FULL_ADDRESS) var fullAddress: String? = null
) : User() {


    constructor(user: User?, address: Address?) : this() {
        // When fullName is null, the first and last names are joined with a space, so Ann and Lee
        // give "Ann Lee".
        this.name = if (null != user?.fullName) user.fullName else "${user?.firstName} ${user?.lastName}"
        this.fullName = if (null != user?.fullName) user.fullName else "${user?.firstName} ${user?.lastName}"
        this.firstName = user?.firstName
        this.lastName = user?.lastName
        // A missing email is stored as an empty string rather than null.
        this.email = if (null != user?.email) user.email else ""
        this.emailVerified = user?.emailVerified
        this.phone = user?.phone
        this.phoneVerified = user?.phoneVerified
        this.fbid = user?.fbid
        this.address = address
        this.fullAddress = DisplayUtils.formatFullAddress(address, false, 3)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        // The 0 or 1 flag tells Creator whether an Address follows, so a null address adds no
        // further data.
        if (null == address) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address?.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        dest.writeString(fullAddress)
    }

    class Creator : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // The inherited fields come first in the parcel, so they must be read before this
            // class's own fields.
            val user = ApiUser.CREATOR.createFromParcel(parcel)
            return Customer(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            ).apply {
                // The primary constructor only sets Customer's own fields, so the inherited ones
                // are copied over afterwards.
                uuid = user.uuid; fullName = user.fullName; firstName = user.firstName; lastName = user.lastName
                email = user.email; phone = user.phone; emailVerified = user.emailVerified
                phoneVerified = user.phoneVerified; fbid = user.fbid
            }
        }

        override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * These are the JSON keys used by the SerializedName annotations.
         */
        const val NAME = "name"
        const val ADDRESS = "address"

        const val FULL_ADDRESS = "full_address"
        const val ID = "id"

        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }


    /**
     * Two customers are equal when their names, contact details, verification flags and address
     * match, while name, id, fullAddress, fbid and uuid are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Customer) {
            if (other.firstName == firstName &&
                    other.lastName == lastName &&
                    other.email == email &&
                    other.emailVerified == emailVerified &&
                    other.phone == phone &&
                    other.phoneVerified == phoneVerified &&
                    other.address == address) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
