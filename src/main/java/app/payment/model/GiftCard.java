/*
 * Holds a gift card's number, security code, last4 and first6 from JSON and writes the four
 * strings to a Parcel in constructor order. Each field has a getter and a setter. toString prints
 * only last4 and first6 and leaves out the number and security code. GiftCardLookupResponse and
 * GiftCardSaveResponse nest it behind their own presence marker.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class GiftCard implements Parcelable {
    public static final Parcelable.Creator<GiftCard> CREATOR = new CreatorFactory(12);

    @SerializedName("number")
    private String number;

    public final String getFirst6() {
        return this.first6;
    }

    public final String getLast4() {
        return this.last4;
    }

    public final String getNumber() {
        return this.number;
    }

    @SerializedName("security_code")
    private String securityCode;

    @SerializedName("last4")
    private String last4;

    @SerializedName("first6")
    private String first6;

    public GiftCard() {
        // All four fields start null.
        this(null, null, null, null);
    }

    /**
     * The argument order number, securityCode, last4, first6 is the same order that writeToParcel
     * uses.
     */
    public GiftCard(final String number, final String securityCode, final String last4, final String first6) {
        this.number = number;
        this.securityCode = securityCode;
        this.last4 = last4;
        this.first6 = first6;
    }

    public final void setFirst6(final String first6) {
        this.first6 = first6;
    }

    public final void setLast4(final String last4) {
        this.last4 = last4;
    }

    public final void setNumber(final String number) {
        this.number = number;
    }

    public final void setSecurityCode(final String securityCode) {
        this.securityCode = securityCode;
    }

    public final String getSecurityCode() {
        return this.securityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.number);
        dest.writeString(this.securityCode);
        dest.writeString(this.last4);
        dest.writeString(this.first6);
    }

    @Override
    public String toString() {
        // For example, last4 1234 with a null first6 gives GiftCard{, last4='1234',
        // first6='null'}, because a null field prints as the word null.
        final String result = "GiftCard{, last4='"
                + this.last4 + "', first6='" + this.first6 + "'}";
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
