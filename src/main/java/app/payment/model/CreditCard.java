/*
 * Holds a card as an encrypted payload together with first6, last4, numeric expiry month and year,
 * cvv, zip, holder and brand, mapped from camelCase JSON keys, and writes them to a Parcel. There
 * are no getters or setters, so values come only from the constructor or from Gson. toString shows
 * only first6, last4 and zip.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class CreditCard implements Parcelable {
    public static final Parcelable.Creator<CreditCard> CREATOR = new CreatorFactory(8);

    @SerializedName("cardEncrypted")
    private String cardEncrypted;

    @SerializedName("first6")
    private String first6;

    @SerializedName("last4")
    private String last4;

    @SerializedName("expYear")
    private int expYear;

    @SerializedName("expMonth")
    private int expMonth;

    @SerializedName("cvv")
    private String cvv;

    @SerializedName("zip")
    private String zip;

    @SerializedName("holder")
    private String holder;

    @SerializedName("brand")
    private String brand;

    public CreditCard() {
        // The strings start null and both expiry ints start at 0.
        this(null, null, 0, null, null, 0, null, null, null);
    }

    /**
     * The argument order (holder, first6, expYear, cardEncrypted, last4, expMonth, zip, cvv,
     * brand) differs from the field declaration order but matches writeToParcel. When a field is
     * added, keep the constructor and writeToParcel in step.
     */
    public CreditCard(final String holder, final String first6, final int expYear, final String cardEncrypted,
            final String last4, final int expMonth, final String zip, final String cvv, final String brand) {
        this.holder = holder;
        this.first6 = first6;
        this.expYear = expYear;
        this.cardEncrypted = cardEncrypted;
        this.last4 = last4;
        this.expMonth = expMonth;
        this.zip = zip;
        this.cvv = cvv;
        this.brand = brand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.holder);
        dest.writeString(this.first6);
        // The expiry year is the third value and the month is the sixth, both written with
        // writeInt, so a reader must read ints at exactly those positions.
        dest.writeInt(this.expYear);
        dest.writeString(this.cardEncrypted);
        dest.writeString(this.last4);
        dest.writeInt(this.expMonth);
        dest.writeString(this.zip);
        dest.writeString(this.cvv);
        dest.writeString(this.brand);
    }

    @Override
    public String toString() {
        // For example, first6 411111, last4 1111 and zip 90210 give CreditCard{first6='411111',
        // last4='1111', zip='90210'}. The holder, cvv, encrypted payload and expiry never appear.
        final String result = "CreditCard{first6='" + this.first6 + "', last4='" + this.last4
                + "', zip='" + this.zip
                + "'}";
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
