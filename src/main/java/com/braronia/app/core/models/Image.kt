/*
 * Maps an image entry from JSON through Gson, with two URL strings and a default marker kept as a
 * string, and passes it between components as a Parcelable. The parcel holds the three strings in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Image(
    @SerializedName(URL) var url: String? = null,
    @SerializedName(IMAGE_URL) var imageUrl: String? = null,
    @SerializedName(IS_DEFAULT) var isDefault: String? = null
) : Parcelable {
    companion object {
        const val URL = "url"
        const val IMAGE_URL = "imageUrl"
        const val IS_DEFAULT = "isDefault"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: url, imageUrl, then isDefault.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(imageUrl)
        dest.writeString(isDefault)
    }
}
