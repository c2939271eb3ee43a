/*
 * Holds splash screen settings, an optional background image URL and a logo flag, and parcels them
 * by hand. writeToParcel writes the URL and then the flag as 1 or 0, and the nested Creator,
 * exposed as CREATOR, reads them back in that same order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AppSplashSettings (
    val splashBgUrl:String? = null,
    val showLogo:Boolean
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(splashBgUrl)
        parcel.writeInt(if (showLogo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppSplashSettings> {
        override fun createFromParcel(parcel: Parcel): AppSplashSettings {
            return AppSplashSettings(
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppSplashSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppSplashSettings> = Creator()

        /**
         * Returns settings with no background URL and the logo shown.
         */
        fun default():AppSplashSettings{
            return AppSplashSettings(null,true)
        }
    }
}
