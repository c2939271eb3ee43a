/*
 * Gson-backed record of an order: each field maps to the JSON key in its SerializedName, and the
 * same mapping carries it across a Parcel, since writeToParcel packs the whole object into one
 * JSON string and CREATOR rebuilds it from that string. Unknown keys are ignored and absent ones
 * keep the defaults below.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** An order as the back end lists it and the app keeps it (table `orders_v2`); amounts are in cents. */
@Keep
open class OrderV2 : Parcelable {
    /**
     * Gson builds OrderV2 through its no-argument constructor, so JSON without a uuid key leaves
     * this empty string.
     */
    @SerializedName("uuid") var uuid: String = ""
    @SerializedName("customer_name") var customerName: String? = null
    @SerializedName("payment_status") var paymentStatus: String? = null
    @SerializedName("payment_method") var paymentMethod: String? = null
    @SerializedName("original_payment_method") var originalPaymentMethod: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("note") var note: String? = null
    @SerializedName("ordertype") var orderType: String? = null
    @SerializedName("order_type_label") var orderTypeLabel: String? = null
    @SerializedName("special_instructions") var specialInstructions: String? = null
    @SerializedName("scheduled_time") var scheduledTime: String? = null
    @SerializedName("is_tax_removed") var isTaxRemoved: Boolean? = null
    @SerializedName("amount") var amount: Long? = null
    @SerializedName("tip_amount") var tipAmount: Long? = null
    @SerializedName("tax_amount") var taxAmount: Long? = null
    @SerializedName("delivery_fee") var deliveryFee: Long? = null
    @SerializedName("service_fee") var serviceFee: Long? = null
    @SerializedName("refunded_amount") var refundedAmount: Long? = null
    @SerializedName("delivery_name") var deliveryName: String? = null
    @SerializedName("service_fee_name") var serviceFeeName: String? = null
    @SerializedName("points_used") var pointsUsed: Long? = null
    @SerializedName("channel") var channel: String? = null
    @SerializedName("is_printed") var isPrinted: String? = null
    @SerializedName("created_at_hf") var createdAtHf: String? = null
    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("updated_at") var updatedAt: String? = null
    /**
     * The property is named locationId, but both the back end's JSON and the parcel use the key
     * location_uuid.
     */
    @SerializedName("location_uuid") var locationId: String? = null

    override fun describeContents() = 0

    /**
     * Gson leaves out null fields, so those come back null after unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    /**
     * Naming the companion CREATOR gives OrderV2 the static CREATOR field that Android looks up to
     * unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<OrderV2> {
        // Reads back the single string that writeToParcel wrote; it always rebuilds a plain
        // OrderV2, so a subclass's own fields are not restored.
        override fun createFromParcel(source: Parcel): OrderV2 = Gson().fromJson(source.readString(), OrderV2::class.java)
        override fun newArray(size: Int): Array<OrderV2?> = arrayOfNulls(size)
    }
}
