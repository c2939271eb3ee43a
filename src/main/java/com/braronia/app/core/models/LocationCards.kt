/*
 * Holds the saved cards for one merchant location, with Gson field names for JSON and a Parcelable
 * form. writeToParcel and CREATOR.createFromParcel must agree on one order: merchantId,
 * locationName, merchantPubKey, the card list, then current. Changing the order or the type of any
 * field on one side breaks reading on the other.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.braronia.app.core.data.serverData.BaseResponse

import app.payment.model.SavedCard

@Keep
class LocationCards(
    @SerializedName(MERCHANT_UUID) var merchantId: String? = null,
    var locationName: String? = null,
    @SerializedName(MERCHANT_PUB_KEY) var merchantPubKey: String? = null,
    @SerializedName(SAVED_CARDS) var cards: ArrayList<SavedCard>? = null,
    var current: Boolean = false
) : BaseResponse(0), Parcelable {

    companion object {
        /**
         * Keys used as Gson field names above; the merchantId property is read from merchant_uuid.
         */
        const val MERCHANT_UUID = "merchant_uuid"
        const val MERCHANT_PUB_KEY = "merchantPubKey"

        const val SAVED_CARDS = "cards"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationCards> {
            override fun createFromParcel(source: Parcel): LocationCards = LocationCards(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else {
                    // The size serves both as the initial capacity and as the loop count; for
                    // example, flag 1 and size 2 read two SavedCard records in a row.
                    val size = source.readInt()
                    ArrayList<SavedCard>(size).apply {
                        repeat(size) { add(SavedCard.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<LocationCards?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(merchantId)
        writeString(locationName)
        writeString(merchantPubKey)
        // A flag of 0 marks a missing list; 1 is followed by the size and the cards.
        val cards = cards
        if (cards == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cards.size)
            for (card in cards) {
                // Each card writes itself with the same flags, so SavedCard.CREATOR on the reading
                // side can consume exactly its own bytes.
                card.writeToParcel(this, flags)
            }
        }
        writeInt((if (current) 1 else 0))
    }

}
