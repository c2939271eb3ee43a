/*
 * Carries one page of events plus paging metadata from the server, and works out the previous and
 * next page numbers from that metadata. Both fields are written to a Parcel behind an int presence
 * marker, and CREATOR reads them back in the same order.
 */
package com.braronia.app.core.data.serverData

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.braronia.app.core.models.Meta
import com.braronia.app.core.models.MetaKt

import logging.AppLogger

import app.model.Event2

@Keep
class EventsApiResponse(
    @SerializedName(DATA) var data: ArrayList<Event2>? = null,
    @SerializedName(META) var meta: Meta? = null,
) : BaseResponse() {
    companion object {
        const val DATA = "events"
        const val META = "meta"

        @JvmField
        val CREATOR: Parcelable.Creator<EventsApiResponse> =
            object : Parcelable.Creator<EventsApiResponse> {
                override fun createFromParcel(parcel: Parcel): EventsApiResponse {
                    // A 0 marker means the list was null; otherwise the size follows, then each
                    // event in sequence.
                    val data =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<Event2>(size).apply {
                                repeat(size) { add(Event2.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
                    return EventsApiResponse(data, meta)
                }

                override fun newArray(size: Int): Array<EventsApiResponse?> = arrayOfNulls(size)
            }
    }

    fun hasNext(): Boolean = MetaKt.hasNext(meta)

    /**
     * With a limit, the count already loaded is currentPage times the page size. For example, page
     * 3 of 20 gives 60, so a limit of 50 returns null, while a limit of 70 falls through to
     * hasNext and can return 4. A null meta makes the loaded count 0.
     */
    fun nextPage(limit: Int? = null): Int? {
        if (limit != null) {
            val pageSize = meta?.perPage() ?: 0
            val loadedSize = (meta?.currentPage ?: 0) * pageSize
            AppLogger.debug("nextPage perPage $pageSize loadedSize $loadedSize")
            // No next page once the loaded pages hold the limit
            if (limit <= loadedSize) return null
        }
        return if (hasNext()) {
            (meta?.currentPage ?: 0) + 1
        } else {
            null
        }
    }

    /**
     * A missing meta counts as page 1, which has no previous page; page 4 gives 3.
     */
    fun prevPage(): Int? {
        val current = meta?.currentPage ?: 1
        return if (current > 1) {
            current - 1
        } else {
            null
        }
    }

    /**
     * Must match createFromParcel field by field: the data marker, size and events, then the meta
     * marker and meta.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Presence marker, then size and items
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (event in data) {
                event.writeToParcel(dest, flags)
            }
        }
        val meta = this.meta
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
