/*
 * Holds the paging details of a server list response, with Gson mapping the snake_case keys, and
 * can be written to and read from a Parcel. pageSize and perPage turn the nullable numbers into
 * plain ints for callers. The Parcel layout follows constructor order, with path written as a
 * plain string between lastPage and perPage, and CREATOR must read it in that same order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Meta(
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("from") var from: Int? = null,
    @SerializedName("last_page") var lastPage: Int? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("per_page") var perPage: Int? = null,
    @SerializedName("to") var to: Int? = null,
    @SerializedName("total") var total: Int? = null
) : Parcelable {

    /**
     * Counts the items from from to to, inclusive; for example, from 11 and to 20 gives 10. A
     * missing end counts as 0, so from null and to 5 gives 6. A negative result, as when to is
     * before from, is clamped to 0. With both ends null, the result is 1.
     */
    fun pageSize(): Int {
        val size = (to ?: 0) - (from ?: 0) + 1
        return if (size > 0) size else 0
    }

    /**
     * Returns the perPage property, with null read as 0.
     */
    fun perPage(): Int {
        return perPage ?: 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Meta> {
            // Each nullable number reads its flag first and reads the value only when the flag is
            // nonzero. The reads must therefore match writeToParcel step by step, or every later
            // field shifts.
            override fun createFromParcel(source: Parcel): Meta = Meta(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable number is preceded by a flag: 0 for null, 1 for a value.
        val currentPage = currentPage
        if (currentPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentPage)
        }
        val from = from
        if (from == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(from)
        }
        val lastPage = lastPage
        if (lastPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lastPage)
        }
        // path takes no flag because writeString handles null by itself.
        writeString(path)
        val perPage = perPage
        if (perPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(perPage)
        }
        val to = to
        if (to == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(to)
        }
        val total = total
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total)
        }
    }

}
