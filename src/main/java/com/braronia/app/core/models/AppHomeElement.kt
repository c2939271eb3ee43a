/*
 * Models one section of a home screen: an id, a title, a position, an optional item count, a
 * see-more flag and a typed `data` payload. The `Parcelable` methods save and restore every field
 * except `data`. So a restored copy always has `data` null. `type()` turns the id into a `Type`
 * value.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

class AppHomeElement<T>(
    val id: String? = null,
    val sectionTitle: String? = null,
    val position: Int = 0,
    val nbOfItems: Int? = null,
    val showSeeMore: Boolean = true
) : Parcelable {

    // Not written to the parcel
    var data: T? = null

    override fun equals(other: Any?): Boolean {
        if (other !is AppHomeElement<*>) return false
        if (other.id != id) return false
        if (other.sectionTitle != sectionTitle) return false
        if (other.position != position) return false
        if (other.nbOfItems != nbOfItems) return false
        // Equality includes `data`, but `data` is never parceled. So an element with non-null
        // `data` is not equal to its own parcel round-trip.
        if (other.data != data) return false
        if (other.showSeeMore != showSeeMore) return false
        return true
    }

    override fun hashCode(): Int {
        return listOf(id, sectionTitle, position, nbOfItems, data, showSeeMore).hashCode()
    }

    fun type(): Type {
        // A null or empty id gives `Type.unknown`. Any other id goes to `Type.valueOf` exactly as
        // it is, with no change to case or spacing.
        return if (id.isNullOrEmpty()) Type.unknown else Type.valueOf(id)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sectionTitle)
        dest.writeInt(position)
        // A presence flag comes before the optional count. For example, 5 is written as 1 then 5,
        // and null is written as a single 0. `createFromParcel` must read the fields in this exact
        // order.
        if (nbOfItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nbOfItems)
        }
        dest.writeInt(if (showSeeMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppHomeElement<*>> {
        /**
         * Reads fields in the order `writeToParcel` wrote them. `data` is not restored, so it
         * stays null.
         */
        override fun createFromParcel(parcel: Parcel): AppHomeElement<Any?> {
            val id = parcel.readString()
            val sectionTitle = parcel.readString()
            val position = parcel.readInt()
            val hasValidNb = parcel.readInt()
            val nbOfItems = if (hasValidNb == 0) null else parcel.readInt()
            val showSeeMore = parcel.readInt() != 0
            return AppHomeElement(id, sectionTitle, position, nbOfItems, showSeeMore)
        }

        override fun newArray(size: Int): Array<AppHomeElement<Any?>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppHomeElement<*>> = Creator()
    }
}
