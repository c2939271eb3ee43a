/*
 * Carries three modifier settings, two quantity rules and a minimized flag, mapped from JSON by
 * Gson and written to a Parcel as two plain booleans followed by the nullable minimized. CREATOR
 * reads the values back in the same order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ModifierSettings(
    @SerializedName(QTY_FOR_ALL) var qtyForAll: Boolean = true,
    @SerializedName(QTY_FOR_ZERO_PRICE) var qtyForZeroPrice: Boolean = false,
    @SerializedName(MINIMIZED) var minimized: Boolean? = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (qtyForAll) 1 else 0)
        writeInt(if (qtyForZeroPrice) 1 else 0)
        // A flag of 0 marks null; 1 is followed by the value.
        val minimized = minimized
        if (minimized == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (minimized) 1 else 0)
        }
    }

    /**
     * Leaves out minimized, so two settings that differ only there print the same.
     */
    override fun toString(): String {
        return "qtyForAll $qtyForAll qtyForZeroPrice $qtyForZeroPrice"
    }

    companion object {
        const val QTY_FOR_ALL = "qtyForAll"
        const val QTY_FOR_ZERO_PRICE = "qtyForZeroPrice"
        const val MINIMIZED = "minimized"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ModifierSettings> {
            override fun createFromParcel(source: Parcel): ModifierSettings = ModifierSettings(
                source.readInt() != 0, source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int): Array<ModifierSettings?> = arrayOfNulls(size)
        }
    }

}
