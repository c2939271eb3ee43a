/*
 * Holds one delivery record read from JSON by Gson under the snake_case keys given in the
 * annotations, and copies it by hand into and out of an Android Parcel. The raw status and dasher
 * status strings are turned into the nested enums, and those drive the readable labels from
 * status() and dasherStatus(). writeToParcel and Creator.createFromParcel share a fixed field
 * order, so any field added or moved must change both in the same way.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import logging.AppLogger

@Keep
data class DoordashDelivery(
    @SerializedName("external_id") var externalId: Long? = null,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("dasher_status") var dasherStatus: String? = null,
    @SerializedName("fee") var fee: Long? = null,
    @SerializedName("tip") var tip: Long? = null,
    @SerializedName("pickup_time") var pickupTime: String? = null,
    @SerializedName("delivery_time") var deliveryTime: String? = null,
    @SerializedName("status_message") var statusMessage: String? = null,
    @SerializedName("dropoff_instructions") var dropoffInstructions: String? = null,
    @SerializedName("delivery_tracking_url") var deliveryTrackingUrl: String? = null,
    @SerializedName("dasher") var dasher: Dasher? = null,
    @SerializedName("clover_order") var cloverOrder: String? = null,
    @SerializedName("created_at") var createdAt: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoordashDelivery> = Creator()
    }

    class Creator : Parcelable.Creator<DoordashDelivery> {
        override fun createFromParcel(parcel: Parcel): DoordashDelivery {
            // Reads follow writeToParcel's order exactly. For the nullable Longs and dasher, an
            // int flag comes first: 0 means null and nothing else is read, and nonzero means the
            // value follows. For example, a null fee writes only 0, so the next int read is tip's
            // flag.
            return DoordashDelivery(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Dasher.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DoordashDelivery?> = arrayOfNulls(size)
    }

    /**
     * Prefers the statusMessage sent with the record. With it null, status "assigned" and
     * dasherStatus null, the result is "Order Status assigned, Dasher Status undefined".
     */
    fun dasherStatus(): String {
        return statusMessage ?: "Order Status ${enumStatus.name}, Dasher Status ${enumDasherStatus.name}"
    }

    /**
     * valueOf needs the exact constant name, case included. A null string gives undefined without
     * logging, while an unknown string throws, is logged and also gives undefined.
     */
    val enumDasherStatus: DasherStatus get() {
        return try {
            dasherStatus?.let { DasherStatus.valueOf(it) } ?: DasherStatus.undefined
        } catch (e:Exception) {
            AppLogger.e(e, "Failed to parse dasher status $dasherStatus")
            DasherStatus.undefined
        }
    }
    /**
     * Same parsing as enumDasherStatus: null or an unknown value maps to undefined, and only the
     * unknown case is logged.
     */
    val enumStatus:Status get() {
        return try {
            status?.let { Status.valueOf(it) } ?: Status.undefined
        } catch (e:Exception) {
            AppLogger.e(e, "Failed to parse status $status")
            Status.undefined
        }
    }

    /**
     * The when covers every Status constant with no else branch, so a new constant will not
     * compile until it gets a label here.
     */
    fun status(): String {
        return when (enumStatus) {
            Status.scheduled -> "Order In Preparation"
            Status.assigned -> "Picking Up Your Order"
            Status.picked_up -> "On The Route To You"
            Status.delivered -> "Delivered"
            Status.cancelled -> "Canceled"
            Status.could_not_deliver -> "Could Not Deliver"
            Status.returned -> "Returned"
            Status.pending_return -> "Pending Return"
            Status.undefined -> "Couldn't get the current status"
        }
    }

    /**
     * The lowercase constant names must match the raw strings, because parsing goes through
     * valueOf. Renaming one turns that value into undefined.
     */
    enum class Status{
        scheduled,
        delivered,
        assigned,
        picked_up,
        cancelled,
        could_not_deliver,
        returned,
        pending_return,
        undefined
    }

    enum class DasherStatus{
        unassigned,
        arrived_at_consumer,
        dropped_off,
        accepted,
        arrived_at_store,
        picked_up,
        pending_return,
        arrived_at_return,
        could_not_deliver,
        dropped_off_return,
        undefined
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must mirror createFromParcel, because the reader has no field names and only
     * follows position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        externalId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(uuid)
        dest.writeString(status)
        dest.writeString(dasherStatus)
        fee?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        tip?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(pickupTime)
        dest.writeString(deliveryTime)
        dest.writeString(statusMessage)
        dest.writeString(dropoffInstructions)
        dest.writeString(deliveryTrackingUrl)
        // After flag 1, the dasher's own writeToParcel appends its fields in place, and
        // Dasher.CREATOR reads them back at that same point.
        if (dasher == null) dest.writeInt(0) else{
            dest.writeInt(1)
            dasher?.writeToParcel(dest, flags)
        }
        dest.writeString(cloverOrder)
        dest.writeString(createdAt)
    }
}
