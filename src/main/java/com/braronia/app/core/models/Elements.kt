/*
 * Wraps a JSON list under the key "elements" so the list can be sent through a Parcel. The Parcel
 * layout is a presence flag, then the size, then each item written with writeParcelable, which
 * records the item's class so the reader can rebuild it. The creator is typed Elements<*> because
 * the element type is not known when reading.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Elements<T:Parcelable>(
    @SerializedName("elements") var elements: ArrayList<T>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Elements<*>> = Creator()
    }

    class Creator : Parcelable.Creator<Elements<*>> {
        override fun createFromParcel(parcel: Parcel): Elements<*> {
            // A 0 flag restores a null list. An empty list writes 1 then 0, so it comes back
            // empty, not null.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<Parcelable?>(size)
                for (i in 0 until size) {
                    // The class loader of Elements resolves each item's class, and any item may
                    // come back null.
                    items.add(parcel.readParcelable(Elements::class.java.classLoader))
                }
                items
            }
            // Item types are not checked here; a wrong element type only fails later, when an item
            // is used as T.
            @Suppress("UNCHECKED_CAST")
            return Elements(list as ArrayList<Parcelable>?)
        }

        override fun newArray(size: Int): Array<Elements<*>?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        elements?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (ele in it) {
                dest.writeParcelable(ele, flags)
            }
        } ?: dest.writeInt(0)

    }
}
