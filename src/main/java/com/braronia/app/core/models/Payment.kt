/*
 * Models a payment record that Gson fills from JSON keys such as payment_uuid, and that Android
 * passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in lockstep: three strings, then three flagged longs for the payment, tax and tip amounts, then
 * last4 and createdAt.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Payment(
    @SerializedName("payment_uuid")
    var uuid: String? = null,
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("failure_message")
    var failureMessage: String? = null,
    @SerializedName("payment_amount")
    var amount: Long? = 0,
    @SerializedName("tax_amount")
    var taxAmount: Long? = 0,
    @SerializedName("tip_amount")
    var tipAmount: Long? = 0,
    @SerializedName("last4")
    var last4: String? = null,
    @SerializedName("created_at_hf")
    var createdAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings need no flag, because Parcel.writeString records null itself and readString returns
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(result)
        dest.writeString(failureMessage)
        // Each nullable amount is prefixed with a presence flag: 0 = null, 1 = value follows
        amount?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        taxAmount?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        tipAmount?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(last4)
        dest.writeString(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(source: Parcel): Payment {
                // Constructor arguments are positional, so these reads must follow the write order
                // exactly. A flag of 0 restores null, so an amount parceled as null comes back
                // null, not as the constructor default 0.
                return Payment(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
