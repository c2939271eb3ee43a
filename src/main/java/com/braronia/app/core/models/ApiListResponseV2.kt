/*
 * Holds one page of a paged server list (its items, page metadata and links) and works out which
 * page to request next or before. Paging reads meta.currentPage and the next link, so callers keep
 * the last response and call nextPage or prevPage on it. The object also passes through a Parcel.
 * writeToParcel and Creator share one field order, with a 0/1 null flag ahead of each field, so a
 * change to one must be mirrored in the other.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.braronia.app.core.data.serverData.BaseResponse
import logging.AppLogger
import kotlinx.parcelize.parcelableCreator

@Keep
class ApiListResponseV2<T : Parcelable>(
    @SerializedName(DATA)
    var data: ArrayList<T>? = null,
    @SerializedName(META)
    var meta: Meta? = null,
    @SerializedName(LINKS)
    var links: Links? = null
) : BaseResponse(0) {

    // Returns null once the pages loaded so far already hold the limit.
    fun nextPage(limit: Int? = null): Int? {
        // With a limit, paging stops once currentPage times perPage reaches it. For example, limit
        // 50, perPage 20 and page 2 give 40 loaded, so page 3 is returned if more exist; on page
        // 3, 60 are loaded, so the result is null.
        limit?.let {
            val perPage = meta?.perPage() ?: 0
            val loaded = (meta?.currentPage ?: 0) * perPage
            AppLogger.log("nextPage perPage $perPage loadedSize $loaded")
            return if (limit > loaded) {
                if (hasNext()) (meta?.currentPage ?: 0) + 1
                else null
            } else null
        } ?: return if (hasNext()) (meta?.currentPage ?: 0) + 1 else null
    }

    fun prevPage(): Int? {
        // A missing page counts as 1, so the first page or absent meta gives null, while page 3
        // gives 2.
        val page = (meta?.currentPage ?: 1).let {
            if (it > 1) it - 1 else null
        }
        return page
    }

    fun hasNext(): Boolean {
        // A non-empty next link is enough on its own; otherwise the meta check decides.
        return !links?.next.isNullOrEmpty() || MetaKt.hasNext(meta)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            // writeParcelable stores each item's class name along with it, so the items can be
            // rebuilt without knowing T.
            for (item in data) {
                dest.writeParcelable(item, flags)
            }
        }
        val meta = this.meta
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        val links = this.links
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            links.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiListResponseV2<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ApiListResponseV2<*> {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Parcelable?>(size)
                for (i in 0 until size) {
                    // Uses this class's loader to resolve the item class names that
                    // writeParcelable stored.
                    list.add(parcel.readParcelable<Parcelable>(ApiListResponseV2::class.java.classLoader))
                }
                list
            }
            val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            val links = if (parcel.readInt() == 0) null else parcelableCreator<Links>().createFromParcel(parcel)
            return ApiListResponseV2<Parcelable>(
                data as ArrayList<Parcelable>?,
                meta,
                links
            )
        }

        override fun newArray(size: Int): Array<ApiListResponseV2<*>?> = arrayOfNulls(size)
    }

    companion object {
        const val DATA = "data"
        const val META = "meta"
        const val LINKS = "links"

        @JvmField
        val CREATOR: Parcelable.Creator<ApiListResponseV2<*>> = Creator()
    }

}
