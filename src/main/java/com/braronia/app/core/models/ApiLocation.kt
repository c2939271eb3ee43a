/*
 * Models a merchant location as sent by the server, with contact details, coordinates, delivery
 * flags, fraud settings and checkout menus, and lets it pass through a Parcel. writeToParcel and
 * Creator share one fixed field order. That order also matches the constructor's parameter order,
 * since Creator passes values positionally, so adding or moving a field means changing all three
 * together. Nullable numbers, booleans and nested objects are preceded by a 0/1 presence flag,
 * while strings rely on Parcel's own null handling. The companion holds the JSON keys used by Gson
 * and a few column names.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.CheckoutOption

/**
 * uuid defaults to empty and is never null, which Creator relies on when it reads the first string
 * with a non-null assertion.
 */
@Keep
open class ApiLocation(
    @SerializedName(UUID)
    var uuid: String = "",
    @SerializedName(M_UUID)
    var merchantId: String? = "",
    @SerializedName(M_KEY)
    var merchantPubKey: String? = "",
    @SerializedName(NAME)
    var name: String? = null,
    @SerializedName(DESCRIPTION)
    var description: String? = null,
    @SerializedName(LINK)
    var link: String? = null,
    @SerializedName(API_LINK)
    var apiLink: String? = null,
    @SerializedName(CONTACT_EMAIL)
    var contactEmail: String? = null,
    @SerializedName(ADDRESS)
    var address: String? = null,
    @SerializedName(PHONE)
    var phone: String? = null,
    @SerializedName(LAT)
    var lat: Double? = null,
    @SerializedName(LNG)
    var lng: Double? = null,
    @SerializedName(IS_ENABLED)
    var enabled: Boolean? = null,
    @SerializedName(FRAUD_TOOLS)
    var fraudTools: FraudTools? = null,
    @SerializedName(DEMAND_DELIVERY_ENABLED)
    var onDemandDeliveriesEnabled: Boolean? = null,
    @SerializedName(DEMAND_DELIVERY_LABEL)
    var onDemandDeliveriesLabel: String? = null,
    @SerializedName(TIME_ZONE)
    var timeZone: String? = null,
    @SerializedName(MENUS)
    var menus: ArrayList<CheckoutOption>? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ten strings go first, in constructor order; writeString keeps nulls, so they need no
        // presence flag.
        parcel.writeString(uuid)
        parcel.writeString(merchantId)
        parcel.writeString(merchantPubKey)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(apiLink)
        parcel.writeString(contactEmail)
        parcel.writeString(address)
        parcel.writeString(phone)
        val lat = this.lat
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        val enabled = this.enabled
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present boolean is written as a second int, 1 for true and 0 for false, and read
            // back as readInt() != 0.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        val fraudTools = this.fraudTools
        if (fraudTools == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline after its flag, so Creator must read it with FraudTools.CREATOR
            // rather than readParcelable.
            fraudTools.writeToParcel(parcel, flags)
        }
        val onDemandDeliveriesEnabled = this.onDemandDeliveriesEnabled
        if (onDemandDeliveriesEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onDemandDeliveriesEnabled) 1 else 0)
        }
        parcel.writeString(onDemandDeliveriesLabel)
        parcel.writeString(timeZone)
        val menus = this.menus
        if (menus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so Creator knows how many to read. An empty list
            // writes flag 1 and size 0, which reads back as an empty list, not null.
            parcel.writeInt(menus.size)
            for (menu in menus) {
                // Each menu is written inline without its class name, so every item is read back
                // as a plain CheckoutOption.
                menu.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiLocation> {
        override fun createFromParcel(parcel: Parcel): ApiLocation {
            // Arguments are positional and must follow the write order exactly; a single missing
            // or extra read shifts every later value onto the wrong bytes.
            return ApiLocation(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else FraudTools.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CheckoutOption>(size)
                    for (i in 0 until size) {
                        list.add(CheckoutOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ApiLocation?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Keys Gson uses to map JSON fields. Several differ from the property names, e.g.
         * merchantUuid for merchantId and merchantFraudTools for fraudTools.
         */
        const val UUID = "uuid"
        const val M_UUID = "merchantUuid"
        const val M_KEY = "merchantPubKey"
        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val LINK = "link"
        const val API_LINK = "apiLink"
        const val CONTACT_EMAIL = "contactEmail"
        const val ADDRESS = "address"
        const val PHONE = "phone"
        const val LAT = "lat"
        const val LNG = "lng"
        const val IS_ENABLED = "isEnabled"
        const val DEMAND_DELIVERY_ENABLED = "onDemandDeliveriesEnabled"
        const val FRAUD_TOOLS = "merchantFraudTools"
        const val DEMAND_DELIVERY_LABEL = "onDemandDeliveriesLabel"
        const val TIME_ZONE = "timezone"
        const val MENUS = "menus"

        // DB fields
        const val CLMN_M_KEY = M_KEY
        /**
         * The merchant key column reuses the JSON key, while these two use snake_case names.
         */
        const val CLMN_M_UUID = "merchant_uuid"
        const val CLMN_IS_ENABLED = "is_enabled"

        @JvmField
        val CREATOR: Parcelable.Creator<ApiLocation> = Creator()
    }
}
