/*
 * Holds layout and style settings for categories. Gson maps them from JSON, and they pass between
 * components as a Parcelable whose write and read orders mirror each other.
 */
package com.braronia.app.core.data.serverData

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class CategorySettings(
    @SerializedName(LAYOUT) var layout: String? = null,
    @SerializedName(STYLE) var style: String? = null,
    @SerializedName(ALLOW_USER_CHANGE_STYLE) var allowCustomerToChangeStyle: Boolean? = false,
) : Parcelable {
    companion object {
        const val LAYOUT = "layout"
        const val STYLE = "style"
        const val ALLOW_USER_CHANGE_STYLE = "allowCustomerToChangeStyle"

        @JvmField
        val CREATOR: Parcelable.Creator<CategorySettings> =
            object : Parcelable.Creator<CategorySettings> {
                // Reads the two strings, then the flag. A leading 0 means null; otherwise the next
                // int decides, so ints 1,0 give false and 1,1 give true.
                override fun createFromParcel(parcel: Parcel): CategorySettings =
                    CategorySettings(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<CategorySettings?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The strings go first in this order because createFromParcel reads them back by position,
        // so reordering either side shifts every later field.
        dest.writeString(layout)
        dest.writeString(style)
        // Presence marker first, then the value as 0/1
        val allowCustomerToChangeStyle = this.allowCustomerToChangeStyle
        if (allowCustomerToChangeStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowCustomerToChangeStyle) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0
}
