/*
 * Describes a dasher that Gson decodes from snake_case JSON keys and that is carried through
 * Parcels. writeToParcel sends the id and the vehicle each behind an int flag, 0 for null and 1
 * for present, then the five strings in declaration order. The nested Creator reads them back in
 * exactly that order. As a data class, its equality and copying come from all seven constructor
 * properties.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Dasher(
    @field: SerializedName("id") var id: Int? = null,
    @field: SerializedName("vehicle") var vehicle: Vehicle? = Vehicle(),

    @field: SerializedName("last_name") var lastName: String? = null,
    @field: SerializedName("first_name") var firstName: String? = null,
    @field: SerializedName("phone_number") var phoneNumber: String? = null,
    @field: SerializedName("profile_image_url") var profileImageUrl: String? = null,
    @field: SerializedName("dasher_phone_number_for_customer") var dasherPhoneNumberForCustomer: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(id!!)
        }

        if(vehicle == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            vehicle!!.writeToParcel(dest,flags)
        }

        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(phoneNumber)
        dest.writeString(profileImageUrl)
        dest.writeString(dasherPhoneNumberForCustomer)
    }

    class Creator : Parcelable.Creator<Dasher> {
        override fun createFromParcel(parcel: Parcel): Dasher {
            return Dasher(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Dasher?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Dasher> = Creator()
    }
}
