/*
 * Records whether a menu accepts credit card, gift cards and cash, each as a Boolean that may be
 * null. The fields are final. equals, hashCode and toString cover all three, and the Parcel form
 * marks whether each value is present.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MenuPaymentMethods implements Parcelable {

    @SerializedName("creditCard")
    private final Boolean creditCard;

    @SerializedName("giftCards")
    private final Boolean giftCards;

    @SerializedName("cash")
    private final Boolean cash;

    public static final Parcelable.Creator<MenuPaymentMethods> CREATOR =
            new ParcelCreator(25);

    public MenuPaymentMethods(Boolean creditCard, Boolean giftCards, Boolean cash) {
        this.creditCard = creditCard;
        this.giftCards = giftCards;
        this.cash = cash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuPaymentMethods)) {
            return false;
        }
        MenuPaymentMethods menuPaymentMethods = (MenuPaymentMethods) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null, true and false are three
        // distinct states for each method.
        return Intrinsics.areEqual(this.creditCard, menuPaymentMethods.creditCard) && Intrinsics.areEqual(this.giftCards, menuPaymentMethods.giftCards) && Intrinsics.areEqual(this.cash, menuPaymentMethods.cash);
    }

    public final Boolean getCash() {
        return this.cash;
    }

    public final Boolean getCreditCard() {
        return this.creditCard;
    }

    public final Boolean getGiftCards() {
        return this.giftCards;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. With creditCard true, giftCards null and cash false, the
        // result is (1231 * 31 + 0) * 31 + 1237 = 1184228.
        Boolean creditCard = this.creditCard;
        int cashHash = 0;
        int result = (creditCard == null ? 0 : creditCard.hashCode()) * 31;
        Boolean giftCards = this.giftCards;
        result = (result + (giftCards == null ? 0 : giftCards.hashCode())) * 31;
        Boolean cash = this.cash;
        if (cash != null) {
            cashHash = cash.hashCode();
        }
        return result + cashHash;
    }

    @Override
    public String toString() {
        Boolean creditCard = this.creditCard;
        Boolean giftCards = this.giftCards;
        Boolean cash = this.cash;
        return "MenuPaymentMethods(creditCard=" + creditCard + ", giftCard=" + giftCards + ", cash=" + cash + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each Boolean is written as a 0 marker when null, or passed to the helper with marker 1,
        // and the three follow field order.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Boolean creditCard = this.creditCard;
        if (creditCard == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedBoolean(parcel, 1, creditCard);
        }
        Boolean giftCards = this.giftCards;
        if (giftCards == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedBoolean(parcel, 1, giftCards);
        }
        Boolean cash = this.cash;
        if (cash == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedBoolean(parcel, 1, cash);
        }
    }
}
