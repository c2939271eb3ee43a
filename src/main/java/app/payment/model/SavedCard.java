/*
 * Represents a stored card read from JSON: merchant uuid and key, id, token, card digits, expiry,
 * zip, card type and an optional CardAdditionalInfo. Two public fields, extraData and isVerified,
 * have no @SerializedName key. The twelve-argument constructor sets everything and rejects a null
 * id, and the other two constructors give it an empty id. equals compares card data only, and
 * writeToParcel writes the fields in constructor order with the nested info behind a 0/1 marker.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class SavedCard implements Parcelable {
    public static final Parcelable.Creator<SavedCard> CREATOR = new CreatorFactory(17);

    @SerializedName("merchant_uuid")
    private String merchantUuid;

    @SerializedName("merchant_pub_key")
    private String merchantPubKey;

    /**
     * The id is the only field kept non-null: the constructor and setId both reject null, and the
     * int constructor uses the empty string.
     */
    @SerializedName("id")
    private String id;

    public final CardAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getFirst6() {
        return this.first6;
    }

    @SerializedName("first6")
    private String first6;

    @SerializedName("cardType")
    private String cardType;

    public final String getCardType() {
        return this.cardType;
    }

    public final String getId() {
        return this.id;
    }

    @SerializedName("token")
    private String token;

    @SerializedName("address_zip")
    private String addressZip;

    @SerializedName("expirationDate")
    private String expirationDate;

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    @SerializedName("last4")
    private String last4;

    public final String getLast4() {
        return this.last4;
    }

    @SerializedName("additionalInfo")
    private CardAdditionalInfo additionalInfo;

    public final String getMerchantUuid() {
        return this.merchantUuid;
    }

    /**
     * Public and mutable with no accessors. In the parcel it follows the additional info and comes
     * just before isVerified.
     */
    public String extraData;
    public boolean isVerified;

    public SavedCard() {
        // Goes through the int constructor, so id starts as the empty string and not as null.
        this(0);
    }

    /** Creates a card with an empty id and every other field left empty. */
    public SavedCard(final int unused) {
        this(null, null, "", null, null, null, null, null, null, null, null, false);
    }

    /**
     * The argument order, from merchantUuid to isVerified, is the same order that writeToParcel
     * uses.
     */
    public SavedCard(final String merchantUuid, final String merchantPubKey, final String id, final String first6,
            final String expirationDate, final String token, final String last4, final String addressZip,
            final String cardType, final CardAdditionalInfo additionalInfo, final String extraData,
            final boolean isVerified) {
        // A null id fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        this.merchantUuid = merchantUuid;
        this.merchantPubKey = merchantPubKey;
        this.id = id;
        this.first6 = first6;
        this.expirationDate = expirationDate;
        this.token = token;
        this.last4 = last4;
        this.addressZip = addressZip;
        this.cardType = cardType;
        this.additionalInfo = additionalInfo;
        this.extraData = extraData;
        this.isVerified = isVerified;
    }

    public final String getMerchantPubKey() {
        return this.merchantPubKey;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getAddressZip() {
        return this.addressZip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        // Two cards are equal when token, first6, last4, cardType, expirationDate and addressZip
        // all match, with null matching null through Intrinsics.areEqual. The id, merchant fields,
        // additional info, extraData and isVerified are ignored. For example, two cards with token
        // t1, first6 411111, last4 1111 and the same type, expiry and zip are equal even when
        // their ids are a and b. A null argument or one of another type gives false.
        boolean isSavedCard = o instanceof SavedCard;
        boolean result = false;
        if (isSavedCard) {
            SavedCard from = (SavedCard)o;
            if (Intrinsics.areEqual(from.token, this.token)
                && Intrinsics.areEqual(from.first6, this.first6)
                && Intrinsics.areEqual(from.last4, this.last4)
                && Intrinsics.areEqual(this.cardType, from.cardType)
                && Intrinsics.areEqual(this.expirationDate, from.expirationDate)
                && Intrinsics.areEqual(this.addressZip, from.addressZip)
            ) {
                result = true;
            }
        }

        return result;
    }

    public final void setCardType(final String cardType) {
        this.cardType = cardType;
    }

    public final void setExpirationDate(final String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public final void setAdditionalInfo(final CardAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final void setFirst6(final String first6) {
        this.first6 = first6;
    }

    public final void setId(final String id) {
        // Applies the same non-null rule as the constructor, so a null can never replace the id.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLast4(final String last4) {
        this.last4 = last4;
    }

    public final void setMerchantUuid(final String merchantUuid) {
        this.merchantUuid = merchantUuid;
    }

    public final void setMerchantPubKey(final String merchantPubKey) {
        this.merchantPubKey = merchantPubKey;
    }

    public final void setToken(final String token) {
        this.token = token;
    }

    public final void setAddressZip(final String addressZip) {
        this.addressZip = addressZip;
    }

    @Override
    public String toString() {
        // Shows token, first6, last4, expiry and zip. The merchant fields, id, card type,
        // additional info, extraData and isVerified are left out.
        final String result = "SavedCard{token='" + this.token + "', first6='" + this.first6 + "', last4='" + this.last4
                + "', expiration='" + this.expirationDate + "', zip='" + this.addressZip + "'}";
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.merchantUuid);
        dest.writeString(this.merchantPubKey);
        dest.writeString(this.id);
        dest.writeString(this.first6);
        dest.writeString(this.expirationDate);
        dest.writeString(this.token);
        dest.writeString(this.last4);
        dest.writeString(this.addressZip);
        dest.writeString(this.cardType);
        // When the additional info is present, its own flag and zip are written after the marker
        // and before extraData.
        CardAdditionalInfo info = this.additionalInfo;
        // a leading 0 marks missing additional info, 1 present info
        if (info == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            info.writeToParcel(dest, flags);
        }
        dest.writeString(this.extraData);
        // isVerified is the final value, written as 1 for true and 0 for false.
        dest.writeInt(this.isVerified ? 1 : 0);
    }
}
