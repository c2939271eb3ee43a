/*
 * Wraps a nullable list of StockElement values in a BaseResponse subtype with a hand-written
 * Parcelable layout: a presence flag, then a count, then each element written by StockElement
 * itself. CREATOR reverses that layout and hands every element to StockElement.CREATOR, so the
 * writers and readers on both levels must agree. init returns an instance whose list is empty
 * rather than null.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.braronia.app.core.data.serverData.BaseResponse

class StockData(
    @SerializedName(ELEMENTS)
    var elements: ArrayList<StockElement>? = null
) : BaseResponse(0) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 then 0, so it comes back empty instead
        // of null.
        when (elements) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(elements!!.size)
                val iterator = elements!!.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    next.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        const val ELEMENTS = "elements"

        @JvmField
        val CREATOR = object : Parcelable.Creator<StockData> {
            override fun createFromParcel(source: Parcel): StockData {
                    val elements = when (source.readInt()) {
                        0 -> null
                        else -> {
                            // The count read here bounds the loop and presizes the list, so
                            // exactly that many elements are decoded.
                            val size = source.readInt()
                            ArrayList<StockElement>(size)
                                .also { list ->
                                    for (i in 0 until size) {
                                        list.add(StockElement.CREATOR.createFromParcel(source))
                                    }
                                }
                        }
                    }
                    return StockData(elements)
            }

            override fun newArray(size: Int): Array<StockData?> {
                return arrayOfNulls(size)
            }
        }

        fun init(): StockData {
            val obj = StockData()
            obj.elements = arrayListOf()
            return obj
        }
    }
}
