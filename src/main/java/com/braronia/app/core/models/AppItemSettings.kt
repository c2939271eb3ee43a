/*
 * Holds a layout choice, a style choice and a nullable flag for whether the customer may change
 * the style. It is parceled with each enum written by its constant name and the flag as a presence
 * marker plus value. `@Keep` keeps the class from being removed or renamed by code shrinking.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class AppItemSettings(
    var layout: ItemLayout,
    var style: ItemStyle,
    var allowCustomerToChangeStyle: Boolean? = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppItemSettings> = Creator()

        /**
         * Fallback settings: layout `l1`, grid style, and style changes not allowed.
         */
        fun default(): AppItemSettings {
            return AppItemSettings(ItemLayout.l1, ItemStyle.grid, false)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(layout.name)
        dest.writeString(style.name)
        // Stores three states. Null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (allowCustomerToChangeStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowCustomerToChangeStyle == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppItemSettings> {
        override fun createFromParcel(parcel: Parcel): AppItemSettings {
            // Depends on the names written by `writeToParcel`. A parcel without a string, or with
            // a name that matches no constant, throws here.
            val layout = ItemLayout.valueOf(parcel.readString()!!)
            val style = ItemStyle.valueOf(parcel.readString()!!)
            val hasValidAllowCustomer = parcel.readInt()
            val allowCustomerToChangeStyle: Boolean? =
                if (hasValidAllowCustomer == 0) null else parcel.readInt() != 0
            return AppItemSettings(layout, style, allowCustomerToChangeStyle)
        }

        override fun newArray(size: Int): Array<AppItemSettings?> {
            return arrayOfNulls(size)
        }
    }
}
