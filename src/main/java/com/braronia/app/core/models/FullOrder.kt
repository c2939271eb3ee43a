/*
 * Extends OrderV2 with the order's address, line items, payments, discounts and delivery record,
 * and turns that data into what an order screen shows. This covers whether delivery status,
 * tracking and progress appear, a label with text and background colors for the payment status,
 * and a payment method label. The parcel carries only the five fields declared here, and
 * writeToParcel and CREATOR must keep the same order and layout.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.braronia.app.core.R

import kotlin.Triple as StatusTriple
import kotlinx.parcelize.parcelableCreator

@Keep
open class FullOrder(
    @SerializedName(ADDRESS) var address: Address? = null,
    @SerializedName(LINE_ITEMS) var orderLines: ArrayList<LineItem>? = arrayListOf(),
    @SerializedName(PAYMENTS) var payments: ArrayList<Payment>? = arrayListOf(),
    @SerializedName(DISCOUNTS) var discounts: ArrayList<Discount>? = arrayListOf(),
    @SerializedName(DOOR_DASH_DELIVERY) var doordashDelivery: DoordashDelivery? = null
) : OrderV2(), Parcelable {

    /**
     * The delivery status is shown when the delivery has a UUID or a Clover order.
     */
    fun showDeliveryStatus() = !doordashDelivery?.uuid.isNullOrEmpty() || !doordashDelivery?.cloverOrder.isNullOrEmpty()

    /**
     * Finished, failed and unknown (null) delivery statuses hide the tracker.
     */
    fun showTrackStatus() = (doordashDelivery?.enumStatus !in arrayOf(
        DoordashDelivery.Status.delivered,
        DoordashDelivery.Status.cancelled,
        DoordashDelivery.Status.could_not_deliver,
        DoordashDelivery.Status.returned,
        DoordashDelivery.Status.undefined,
        null
    ))

    /**
     * True only for scheduled, assigned or picked_up, and false for a null delivery or status. A
     * status outside both lists still shows the tracker in showTrackStatus but shows no progress
     * here.
     */
    fun showProgress() = (doordashDelivery?.enumStatus in arrayOf(
        DoordashDelivery.Status.scheduled,
        DoordashDelivery.Status.assigned,
        DoordashDelivery.Status.picked_up
    ))

    /**
     * Returns a label with its text and background color resources. A null, empty or "open" status
     * (in any case) becomes "Pending" in carrot. Otherwise the raw status is kept, and "paid" is
     * tested before "refund", so "paid_refund" gets green. Anything else stays carrot.
     */
    fun getStatus(): StatusTriple<String?, Int, Int> {
        return if (paymentStatus.isNullOrEmpty() || paymentStatus.equals("open", true))
            StatusTriple("Pending", R.color.carrot, R.color.carrot_op_10)
        else if (paymentStatus?.contains("paid", true) == true) {
            StatusTriple(paymentStatus, R.color.green, R.color.highlight)
        } else if (paymentStatus?.contains("refund", true) == true) {
            StatusTriple(paymentStatus, R.color.red, R.color.red_op_10)
        } else {
            StatusTriple(paymentStatus, R.color.carrot, R.color.carrot_op_10)
        }
    }

    fun getPaymentMethodStr(): String? {
        // A non-empty paymentMethod wins. Otherwise an originalPaymentMethod of exactly "clover"
        // (case-sensitive) gives "Credit card", "cash" in any case gives "Cash", and anything else
        // gives null.
        return if (!paymentMethod.isNullOrEmpty()) paymentMethod else if (originalPaymentMethod in arrayOf("clover")) "Credit card"
        else if (originalPaymentMethod?.equals("cash", true) == true) "Cash" else null
    }

    fun doordashTrackUrl(): String? = doordashDelivery?.deliveryTrackingUrl

    companion object {
        const val ADDRESS = "address"
        const val LINE_ITEMS = "line_items"
        const val PAYMENTS = "payments"
        const val DISCOUNTS = "discounts"
        const val DOOR_DASH_DELIVERY = "doordash_delivery"

        @JvmField
        val CREATOR = object : Parcelable.Creator<FullOrder> {
            override fun createFromParcel(parcel: Parcel): FullOrder {
                // Reads the arguments in the order writeToParcel writes them. Each field starts
                // with a presence int, and each list then carries its size before its items, so an
                // empty list reads as 1, 0 and a null list as just 0.
                return FullOrder(
                    if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<LineItem>(count).apply {
                            // Line items use the parcelize creator, while payments and discounts
                            // use their CREATOR fields; each must read exactly what the matching
                            // writeToParcel wrote.
                            for (i in 0 until count) add(parcelableCreator<LineItem>().createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<Payment>(count).apply {
                            for (i in 0 until count) add(Payment.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<Discount>(count).apply {
                            for (i in 0 until count) add(Discount.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) DoordashDelivery.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<FullOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.address.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(dest, flags)
        }
        // A non-null list writes marker 1, its size and then each item; a null list writes only 0.
        this.orderLines.let { it ->
            dest.writeInt(if (it == null) 0 else 1)
            it?.let { lines -> dest.writeInt(lines.size) }
            it?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        this.payments.let { it ->
            dest.writeInt(if (it == null) 0 else 1)
            it?.let { list -> dest.writeInt(list.size) }
            it?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        this.discounts.let { it ->
            dest.writeInt(if (it == null) 0 else 1)
            it?.let { list -> dest.writeInt(list.size) }
            it?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        this.doordashDelivery.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
