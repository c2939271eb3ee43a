package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * App Category Settings Model
 *
 * - [layout] - category layout
 * - [style] - category style
 * - [allowCustomerToChangeStyle] - whether customers can change the style
 *
 * @see CategoryLayout
 * @see CategoryStyle
 */
@Keep
class AppCategorySettings constructor(
    var layout: CategoryLayout,
    var style: CategoryStyle,
    var allowCustomerToChangeStyle: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layout.name)
        parcel.writeString(style.name)
        parcel.writeBooleanValue(value = allowCustomerToChangeStyle)
    }

    class Creator : Parcelable.Creator<AppCategorySettings> {
        override fun createFromParcel(parcel: Parcel): AppCategorySettings = AppCategorySettings(
            layout = CategoryLayout.valueOf(parcel.readString()!!),
            style = CategoryStyle.valueOf(parcel.readString()!!),
            allowCustomerToChangeStyle = parcel.readBooleanValue()
        )

        override fun newArray(size: Int): Array<AppCategorySettings?> = arrayOfNulls(size = size)
    }

    companion object {
        /**
         * Get default app category settings
         */
        fun default(): AppCategorySettings = AppCategorySettings(
            layout = CategoryLayout.l1,
            style = CategoryStyle.list,
            allowCustomerToChangeStyle = false
        )

        @JvmField
        @Suppress("deprecation")
        val CREATOR: Parcelable.Creator<AppCategorySettings> = Creator()
    }
}

// A nullable Boolean is written as a presence flag (0 or 1) followed by the value
private fun Parcel.writeBooleanValue(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

private fun Parcel.readBooleanValue(): Boolean? = if (readInt() == 0) null else readInt() != 0
