/*
 * ApiUser holds a user profile that Gson fills from JSON through the SerializedName keys in the
 * companion object. It offers display helpers for the name, a masked email and the birthday, and
 * toUser copies every field into a User. It implements Parcelable by hand: writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. The private Parcel
 * extensions at the bottom store nullable booleans, ints and lists as a presence flag followed by
 * the value, so null survives the round trip.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.Coupon
import app.model.Coupon2
import app.purchases.DateTimeHelper

/**
 * User model as returned by the API.
 */
@Keep
open class ApiUser constructor(
    @SerializedName(value = UUID)
    var uuid: String = "",

    @SerializedName(value = CLOVER_UUID)
    var clUuid: String? = null,

    @SerializedName(value = FULL_NAME)
    var fullName: String? = null,

    @SerializedName(value = FIRST_NAME)
    var firstName: String? = null,

    @SerializedName(value = LAST_NAME)
    var lastName: String? = null,

    @SerializedName(value = EMAIL)
    var email: String = "",

    @SerializedName(value = PHONE)
    var phone: String? = null,

    @SerializedName(value = EMAIL_VERIFIED)
    var emailVerified: Boolean? = false,

    @SerializedName(value = PHONE_VERIFIED)
    var phoneVerified: Boolean? = false,

    @SerializedName(value = IS_BLOCKED)
    var blocked: Int? = 0,

    @SerializedName(value = REQUEST_DELETION)
    var requestDeletion: Boolean? = false,

    @SerializedName(value = FB_ID)
    var fbid: String? = null,

    @SerializedName(value = POINT_COUNT)
    var pointCount: Int? = null,

    @SerializedName(value = G_MERCHANT)
    var groupMerchant: String? = null,

    @SerializedName(value = BIRTH_DAY)
    var birthDay: String? = null,

    @SerializedName(value = ADDRESSES)
    var addresses: ArrayList<Address>? = null,

    @SerializedName(value = CARDS)
    var cards: ArrayList<LocationCards>? = null,

    @SerializedName(value = DISCOUNTS)
    var discounts: ArrayList<Coupon2>? = null,

    @SerializedName(value = DISCOUNTED_ITEMS)
    var discountedItems: ArrayList<Coupon>? = null

) : Parcelable {

    /**
     * Get formatted birthday for display
     */
    fun displayBirthDay(): String = DateTimeHelper.isoToUsDate(date = birthDay)

    /**
     * Get display name (full name, or first and last name joined)
     */
    fun displayName(): String = when {
        // A non-empty full name wins; otherwise first and last names are joined with a space and
        // trimmed, so firstName null and lastName "Lee" gives " Lee", trimmed to "Lee", and both
        // missing gives "".
        !fullName.isNullOrEmpty() -> fullName.toString()
        else -> firstName.orEmpty()
            .let { first -> if (!lastName.isNullOrEmpty()) "$first $lastName" else first }
            .trim()
    }

    /**
     * Get email mask: keeps the first two characters and the "@",
     * hides the rest of the local part and the first four characters after the "@"
     */
    fun emailMask(): String = Regex("^([^@]{2})([^@]+)([^@]{0}@)([^@]{4})")
        .replace(input = email) { match ->
            match.groupValues[1] + "*".repeat(match.groupValues[2].length) +
                    match.groupValues[3] + "*".repeat(match.groupValues[4].length)
        }

    /**
     * Get simple name (first name, last name or full name)
     */
    fun simpleName(): String = when {
        // Tries the first name, then the last name, then the full name, returning the first
        // non-empty one, or "" when all three are null or empty.
        !firstName.isNullOrEmpty() -> firstName.toString()
        !lastName.isNullOrEmpty() -> lastName.toString()
        !fullName.isNullOrEmpty() -> fullName.toString()
        else -> ""
    }

    /**
     * Convert to User object
     */
    fun toUser(): User = User().also { user ->
        user.uuid = uuid
        // Fields are assigned one by one, so a field added to the constructor must also be added
        // here or it is lost in the User.
        user.clUuid = clUuid
        user.fullName = fullName
        user.firstName = firstName
        user.lastName = lastName
        user.email = email
        user.phone = phone
        user.emailVerified = emailVerified
        user.phoneVerified = phoneVerified
        user.blocked = blocked
        user.requestDeletion = requestDeletion
        user.fbid = fbid
        user.pointCount = pointCount
        user.groupMerchant = groupMerchant
        user.birthDay = birthDay
        user.addresses = addresses
        user.cards = cards
        user.discounts = discounts
        user.discountedItems = discountedItems
    }

    /**
     * The write order here is the read order in Creator.createFromParcel; adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(clUuid)
        parcel.writeString(fullName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        // A nullable Boolean takes one int when null (0) and two ints otherwise, so false is
        // written as 1 then 0.
        parcel.writeBooleanValue(value = emailVerified)
        parcel.writeBooleanValue(value = phoneVerified)
        parcel.writeIntValue(value = blocked)
        parcel.writeBooleanValue(value = requestDeletion)
        parcel.writeString(fbid)
        parcel.writeIntValue(value = pointCount)
        parcel.writeString(groupMerchant)
        parcel.writeString(birthDay)
        // Each list item writes itself with the same flags; the matching read uses that item
        // type's CREATOR.
        parcel.writeItemList(list = addresses, flags = flags)
        parcel.writeItemList(list = cards, flags = flags)
        parcel.writeItemList(list = discounts, flags = flags)
        parcel.writeItemList(list = discountedItems, flags = flags)
    }

    /**
     * Returns 0, declaring that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Reads the fields in writeToParcel order; uuid and email use !!, so a parcel holding null in
     * either position throws NullPointerException instead of building an ApiUser.
     */
    class Creator : Parcelable.Creator<ApiUser> {
        override fun createFromParcel(parcel: Parcel): ApiUser = ApiUser(
            /* uuid = */ parcel.readString()!!,
            /* clUuid = */ parcel.readString(),
            /* fullName = */ parcel.readString(),
            /* firstName = */ parcel.readString(),
            /* lastName = */ parcel.readString(),
            /* email = */ parcel.readString()!!,
            /* phone = */ parcel.readString(),
            /* emailVerified = */ parcel.readBooleanValue(),
            /* phoneVerified = */ parcel.readBooleanValue(),
            /* blocked = */ parcel.readIntValue(),
            /* requestDeletion = */ parcel.readBooleanValue(),
            /* fbid = */ parcel.readString(),
            /* pointCount = */ parcel.readIntValue(),
            /* groupMerchant = */ parcel.readString(),
            /* birthDay = */ parcel.readString(),
            /* addresses = */ parcel.readItemList(creator = Address.CREATOR),
            /* cards = */ parcel.readItemList(creator = LocationCards.CREATOR),
            /* discounts = */ parcel.readItemList(creator = Coupon2.CREATOR),
            /* discountedItems = */ parcel.readItemList(creator = Coupon.CREATOR)
        )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<ApiUser?> = arrayOfNulls(size = size)
    }

    /**
     * These strings are the JSON keys Gson matches against the constructor's SerializedName
     * annotations.
     */
    companion object {
        const val UUID = "uuid"
        const val CLOVER_UUID = "clUuid"
        const val NAME = "name"
        const val FULL_NAME = "full_name"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val CLMN_PHONE_VERIFIED = "isPhoneVerified"
        const val CLMN_EMAIL_VERIFIED = "isEmailVerified"
        const val CLMN_NAME = "name"
        const val PHONE_VERIFIED = "is_phone_verified"
        const val EMAIL_VERIFIED = "is_email_verified"
        const val IS_BLOCKED = "is_blocked"
        const val REQUEST_DELETION = "request_deletion"
        const val FB_ID = "fbid"
        const val POINT_COUNT = "point_count"
        const val BIRTH_DAY = "birthday"
        const val ADDRESSES = "addresses"
        const val DISCOUNTS = "discounts"
        const val CARDS = "saved_cards"
        const val DISCOUNTED_ITEMS = "discountedItems"
        const val G_MERCHANT = "group_merchant"

        /**
         * JvmField makes CREATOR a static field on ApiUser, which is where Android looks for a
         * Parcelable's creator when unparceling.
         */
        @JvmField
        @Suppress("deprecation")
        val CREATOR: Parcelable.Creator<ApiUser> = Creator()
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value
private fun Parcel.writeBooleanValue(value: Boolean?) {
    // Null writes a single 0; a value writes 1 and then 1 for true or 0 for false.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Reads the flag first and, only when it is non-zero, a second int; the ints 1, 0 give false, and
 * 0 alone gives null without consuming a second int.
 */
private fun Parcel.readBooleanValue(): Boolean? = if (readInt() == 0) null else readInt() != 0

private fun Parcel.writeIntValue(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Same layout as readBooleanValue: the ints 1, 42 give 42, and 0 gives null.
 */
private fun Parcel.readIntValue(): Int? = if (readInt() == 0) null else readInt()

// Lists are written as a presence flag, the size, then each item
private fun Parcel.writeItemList(list: List<Parcelable>?, flags: Int) {
    // A null list writes only 0; a list of two items writes 1, then 2, then each item's own fields
    // in list order.
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        list.forEach { item -> item.writeToParcel(this, flags) }
    }
}

/**
 * Returns null after reading just the flag when it is 0, so no size is read for a list written as
 * null.
 */
private fun <T> Parcel.readItemList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) return null
    val size = readInt()
    // The list is created with the read size as its capacity; an empty list has size 0 and comes
    // back as an empty ArrayList, not null.
    val list = ArrayList<T>(size)
    // Items are rebuilt in the order they were written, each by the given creator reading its own
    // fields from the parcel.
    repeat(size) { list.add(creator.createFromParcel(this)) }
    return list
}
