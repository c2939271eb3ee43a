/*
 * Models a menu category that Gson fills from JSON, with each annotated field taking its key from
 * a companion constant, and parcels it by hand. writeToParcel and the nested Creator must walk the
 * fields in the same order, because a parcel holds no field names. The nullable sortOrder is
 * framed with a presence flag so that null survives the round trip. isAvailable has no
 * @SerializedName, so Gson matches it by its own field name.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class Category(
    @SerializedName(UUID)
    var uuid: String = "",
    @SerializedName(NAME)
    var name: String? = null,
    @SerializedName(ALTERNATE_NAME)
    var alternateName: String? = null,
    @SerializedName(DESCRIPTION)
    var description: String? = null,
    @SerializedName(IMAGE_URL)
    var imgUrl: String? = null,
    @SerializedName(CUSTOM_HOURS)
    var customHours: String? = null,
    @SerializedName(LOCATION_ID)
    var locationId: String = "",
    @SerializedName(MENU_ID)
    var menuId: String? = "",
    @SerializedName(SORT_ORDER)
    var sortOrder: Int? = 0,
    var isAvailable: Boolean = true,
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(alternateName)
        parcel.writeString(description)
        parcel.writeString(imgUrl)
        parcel.writeString(customHours)
        parcel.writeString(locationId)
        parcel.writeString(menuId)
        // Writes 0 for null, or 1 followed by the value, so that a null sortOrder and a real 0
        // stay distinct after reading.
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder!!)
        }
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Category> {

        override fun createFromParcel(parcel: Parcel): Category {
            return Category().apply {
                // uuid and locationId are non-null, so a null string read at this point throws;
                // writeToParcel writes both from non-null fields.
                uuid = parcel.readString()!!
                name = parcel.readString()
                alternateName = parcel.readString()
                description = parcel.readString()
                imgUrl = parcel.readString()
                customHours = parcel.readString()
                locationId = parcel.readString()!!
                menuId= parcel.readString()
                // Reads the flag first and reads a second int only when the flag is non-zero. For
                // example, 1 then 5 gives sortOrder 5, while a lone 0 gives null.
                sortOrder = if (parcel.readInt() == 0) null else parcel.readInt()
                isAvailable = parcel.readInt()!=0
            }
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val UUID = "uuid"
        const val NAME = "name"
        const val ALTERNATE_NAME = "alternateName"
        const val DESCRIPTION = "description"
        const val IMAGE_URL = "imageUrl"
        const val CUSTOM_HOURS = "customHours"
        const val LOCATION_ID = "locationId"
        const val MENU_ID = "menuId"
        const val SORT_ORDER = "sortOrder"

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

}
