/*
 * Carries a purchase-card flag and a zip code from JSON and writes them to a Parcel. A null flag
 * is written as a lone 0, and a present flag goes through LogFormatter.writeIntAndBoolean with a
 * marker of 1; the zip string follows in both cases.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class CardAdditionalInfo implements Parcelable {
    public static final Parcelable.Creator<CardAdditionalInfo> CREATOR = new CreatorFactory(11);

    @SerializedName("isPurchaseCard")
    private Boolean isPurchaseCard;

    @SerializedName("zip")
    private String zip;

    public CardAdditionalInfo(final String zip, final Boolean isPurchaseCard) {
        this.isPurchaseCard = isPurchaseCard;
        this.zip = zip;
    }

    public CardAdditionalInfo() {
        // The default flag is false rather than null, so a card built this way writes the marker 1
        // and not the lone 0.
        this(null, Boolean.FALSE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (this.isPurchaseCard == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeIntAndBoolean(dest, 1, this.isPurchaseCard);
        }
        // The zip comes after the flag whatever branch ran, so a reader must handle the flag
        // before it reads this string.
        dest.writeString(this.zip);
    }
}
