/*
 * Wraps one page of a paginated list response with its page bounds and next-page URL, and writes
 * it to a Parcel for passing between components. Paging relies on the URL alone: any non-empty URL
 * means another page exists.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.braronia.app.core.data.serverData.BaseResponse

import logging.AppLogger

@Keep
class ApiListResponse<T : Parcelable>(
    @SerializedName(CURRENT_PAGE) var page: Int = 0,
    @SerializedName(FROM) var from: Int = 0,
    @SerializedName(TO) var to: Int = 0,
    @SerializedName(PER_PAGE) var perPage: Int = 0,
    @SerializedName(DATA) var data: ArrayList<T?>? = null,
    @SerializedName(NEXT_PAGE_URL) var nextPageUrl: String? = null,
) : BaseResponse() {
    companion object {
        const val CURRENT_PAGE = "current_page"
        const val FROM = "from"
        const val TO = "to"
        const val PER_PAGE = "per_page"
        const val DATA = "data"
        const val NEXT_PAGE_URL = "next_page_url"

        /**
         * Typed with a star projection so one creator serves every item type; the restored list
         * holds plain Parcelable items.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiListResponse<*>> = Creator()
    }

    fun hasNext(): Boolean {
        AppLogger.debug("nextPageUrl $nextPageUrl")
        return !nextPageUrl.isNullOrEmpty()
    }

    /**
     * Page 2 with a next URL returns 3; from, to and perPage play no part.
     */
    fun nextPage(): Int? {
        AppLogger.debug("CURRENT_PAGE $page")
        return if (hasNext()) page + 1 else null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(page)
        dest.writeInt(from)
        dest.writeInt(to)
        dest.writeInt(perPage)
        // Presence marker, then size and items
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                // writeParcelable records each item's class name, so null entries survive and
                // readParcelable can rebuild the concrete type.
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeString(nextPageUrl)
    }

    class Creator : Parcelable.Creator<ApiListResponse<*>> {
        /**
         * Reads the four ints, then the list marker, size and items, then the URL, mirroring
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ApiListResponse<*> =
            ApiListResponse<Parcelable>(
                page = parcel.readInt(),
                from = parcel.readInt(),
                to = parcel.readInt(),
                perPage = parcel.readInt(),
                data =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Parcelable?>(size).apply {
                            // Items are resolved with ApiListResponse's class loader, which must
                            // be able to load each item's class.
                            repeat(size) { add(parcel.readParcelable(ApiListResponse::class.java.classLoader)) }
                        }
                    },
                nextPageUrl = parcel.readString(),
            )

        override fun newArray(size: Int): Array<ApiListResponse<*>?> =
            arrayOfNulls(size)
    }
}
