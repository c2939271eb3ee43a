/*
 * Holds string references for a splash background: one under the key public and one for each
 * Android density bucket from mdpi to xxxhdpi, with the JSON keys kept as companion constants.
 * Parceling writes the six strings in constructor order, and CREATOR reads them back in that same
 * order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class SplashBgImage(@SerializedName(PUBLIC)
                    var `public`: String? = null,
                    @SerializedName(MDPI)
                    var mdpi: String? = null,
                    @SerializedName(HDPI)
                    var hdpi: String? = null,
                    @SerializedName(XHDPI)
                    var xhdpi: String? = null,
                    @SerializedName(XXHDPI)
                    var xxhdpi: String? = null,
                    @SerializedName(XXXHDPI)
                    var xxxhdpi: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(`public`)
        dest.writeString(mdpi)
        dest.writeString(hdpi)
        dest.writeString(xhdpi)
        dest.writeString(xxhdpi)
        dest.writeString(xxxhdpi)
    }

    companion object {
        const val PUBLIC = "public"
        const val MDPI = "mdpi"
        const val HDPI = "hdpi"
        const val XHDPI = "xhdpi"
        const val XXHDPI = "xxhdpi"
        const val XXXHDPI = "xxxhdpi"

        @JvmField
        val CREATOR: Parcelable.Creator<SplashBgImage> = object : Parcelable.Creator<SplashBgImage> {
            override fun createFromParcel(source: Parcel): SplashBgImage {
                // Reads are positional against writeToParcel. Reordering either side would
                // silently hand one density's value to another, since all six are strings.
                return SplashBgImage(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<SplashBgImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
