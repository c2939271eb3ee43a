package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class CloverCard implements Parcelable {
    public static final Parcelable.Creator<CloverCard> CREATOR = new CreatorFactory(9);

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    public final String getNumber() {
        return this.number;
    }

    @SerializedName("exp_year")
    private String expYear;

    public final String getExpYear() {
        return this.expYear;
    }

    @SerializedName("exp_month")
    private String expMonth;

    public final String getExpMonth() {
        return this.expMonth;
    }

    @SerializedName("address_zip")
    private String zip;

    public final String getZip() {
        return this.zip;
    }

    @SerializedName("cvv")
    private String cvv;

    public final String getLast4() {
        return this.last4;
    }

    @SerializedName("last4")
    private String last4;

    public final String getFirst6() {
        return this.first6;
    }

    @SerializedName("first6")
    private String first6;
    @SerializedName("address_line1")
    private String addressLine1;
    @SerializedName("address_line2")
    private String addressLine2;
    @SerializedName("address_city")
    private String addressCity;
    @SerializedName("address_state")
    private String addressState;
    @SerializedName("address_country")
    private String addressCountry;

    @SerializedName("brand")
    private String brand;

    public final String getBrand() {
        return this.brand;
    }

    /**
     * Goes through the int constructor, whose argument has no effect.
     */
    public CloverCard() {
        this(0);
    }

    /** Creates a card with every field left empty. */
    public CloverCard(final int unused) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The argument order, from name to brand, is the same order that writeToParcel uses.
     */
    public CloverCard(final String name, final String number, final String expYear, final String expMonth,
            final String zip, final String cvv, final String last4, final String first6, final String addressLine1,
            final String addressLine2, final String addressCity, final String addressState,
            final String addressCountry, final String brand) {
        this.name = name;
        this.number = number;
        this.expYear = expYear;
        this.expMonth = expMonth;
        this.zip = zip;
        this.cvv = cvv;
        this.last4 = last4;
        this.first6 = first6;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressCountry = addressCountry;
        this.brand = brand;
    }

    public final void setNumber(final String number) {
        this.number = number;
    }

    public final void setExpMonth(final String expMonth) {
        this.expMonth = expMonth;
    }

    public final void setExpYear(final String expYear) {
        this.expYear = expYear;
    }

    public final void setZip(final String zip) {
        this.zip = zip;
    }

    public final void setLast4(final String last4) {
        this.last4 = last4;
    }

    public final void setFirst6(final String first6) {
        this.first6 = first6;
    }

    public final void setCvv(final String cvv) {
        this.cvv = cvv;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final void setAddressLine1(final String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Each field is written as one string, and null is allowed. A reader must consume exactly
        // fourteen strings in the constructor's order to rebuild the card.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.expYear);
        dest.writeString(this.expMonth);
        dest.writeString(this.zip);
        dest.writeString(this.cvv);
        dest.writeString(this.last4);
        dest.writeString(this.first6);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.addressCity);
        dest.writeString(this.addressState);
        dest.writeString(this.addressCountry);
        dest.writeString(this.brand);
    }

    @Override
    public String toString() {
        // Fixed asterisks take the place of the expiry and cvv values, and name, number and the
        // address lines are left out. For example, zip 12345, last4 4242, first6 424242 and a null
        // brand give CloverCard{, expYear='**', expMonth='**', cvv='***', zip='12345',
        // last4='4242', first6='424242', brand='null'}.
        final String result = "CloverCard{, expYear='**', expMonth='**', cvv='***"
                + "', zip='" + this.zip + "', last4='" + this.last4 + "', first6='" + this.first6 + "', brand='" + this.brand
                + "'}";
        // Concatenation never yields null, so this Kotlin non-null check always passes.
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
