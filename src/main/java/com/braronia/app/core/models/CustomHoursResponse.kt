/*
 * Carries a map of custom hours that Gson decodes from the customHours JSON key, and moves that
 * map through Android Parcels. writeToParcel writes a presence flag, then the entry count, then
 * each key and value. The nested Creator reads the same sequence back in the same order, so the
 * two methods must change together.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.braronia.app.core.data.serverData.BaseResponse

class CustomHoursResponse(
        @field: SerializedName(CUSTOM_HOURS) var customHours: HashMap<String, String>? = null
) : BaseResponse(0) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null == this.customHours) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the entries so the reader knows how many key and value pairs
            // to read; with two entries the parcel holds 1, then 2, then four strings.
            dest.writeInt(customHours?.size ?: 0)
            customHours?.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    class Creator : Parcelable.Creator<CustomHoursResponse> {
        override fun createFromParcel(parcel: Parcel): CustomHoursResponse {
            var map: HashMap<String, String>?
            if (parcel.readInt() == 0) {
                map = null
            } else {
                val size = parcel.readInt()
                map = HashMap(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readString()
                }
            }
            return CustomHoursResponse(map)
        }

        override fun newArray(size: Int): Array<CustomHoursResponse?> = arrayOfNulls(size)

    }

    companion object {

        const val CUSTOM_HOURS = "customHours"
        const val OPEN = "open"
        const val CLOSE = "close"

        @JvmField
        val CREATOR: Parcelable.Creator<CustomHoursResponse> = Creator()
    }
}
